// a library of the user, in the Include folder beside Experts
#define LIB_FACTOR 2
int libCounter = 3;

double LibScale(double value)
{
   libCounter++;
   return(value * LIB_FACTOR);
}
