#define LEVEL 5
string s = "LEVEL";
int m[3][3];
int f(int a, int b = LEVEL) { return a + b; }
void g() {
   m[1,2] = f(1);
   int v = m[1,2];
   bool ok = !(v > 2) || v == LEVEL;
   double d = ok ? 1.5 : 2.5;
   v += 3;
   datetime t = D'2021.06.01 12:30';
   color c = C'255,0,0';
}
int bump(int &x) { x++; return x; }
void h(int n) {
   for (int i = 0; i < 3; i++) {
      if (bump(n) > 1) break;
   }
   switch (n) {
      default:
         ;
   }
   bool r = n > 0 && n < 9 ? true : false;
}
