//+------------------------------------------------------------------+
//| MyExpert.mq4                                                     |
//+------------------------------------------------------------------+
#property copyright "Me"
#define MAGIC 12345

extern double Lots = 0.1;
extern int MaPeriod = 14;
input string Comment_ = "my ea";

int ticket = -1;
double prices[10];
double grid[3][4];
bool active = true;
datetime lastTime = D'2020.01.01 00:00';

double calcLots(double risk, int mult = 2);

int countOrders(int &total)
{
   total = OrdersTotal();
   return total;
}

double calcLots(double risk, int mult)
{
   return risk * mult;
}

int init()
{
   Print("init ", Lots);
   return(0);
}

int start()
{
   static int calls = 0;
   calls++;
   double ma = iMA(NULL, 0, MaPeriod, 0, MODE_SMA, PRICE_CLOSE, 0);
   int n = 0;
   countOrders(n);
   for (int i = 0; i < 10; i++) {
      prices[i] = ma + i;
      grid[1][2] = prices[i];
   }
   int k = 0;
   while (k < 3) {
      k++;
   }
   if (ma > Close[0] && active) {
      Print("above");
   } else if (ma < Close[0]) {
      Print("below");
   } else {
      Print("equal");
   }
   switch (n) {
      case 0:
         ticket = OrderSend(Symbol(), OP_BUY, calcLots(Lots), Ask, 3, 0, 0, Comment_, MAGIC, 0, Blue);
         break;
      case 1:
         Print("one");
         break;
      default:
         break;
   }
   if (TimeCurrent() > lastTime) lastTime = TimeCurrent();
   return(0);
}

int deinit()
{
   return(0);
}
