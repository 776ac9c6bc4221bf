#property indicator_chart_window
#property indicator_buffers 2
#property indicator_plots   2
#property indicator_type1   DRAW_LINE
#property indicator_color1  clrRed
#property indicator_type2   DRAW_LINE
#property indicator_color2  clrBlue

input int InpPeriod = 10;

double FastBuffer[];
double SlowBuffer[];

int OnInit()
  {
   SetIndexBuffer(0, FastBuffer, INDICATOR_DATA);
   SetIndexBuffer(1, SlowBuffer, INDICATOR_DATA);
   return(INIT_SUCCEEDED);
  }

int OnCalculate(const int rates_total,
                const int prev_calculated,
                const int begin,
                const double &price[])
  {
   int start = prev_calculated > 0 ? prev_calculated - 1 : 0;
   for(int i = start; i < rates_total; i++)
     {
      FastBuffer[i] = price[i];
      double sum = 0;
      int n = 0;
      for(int j = i; j >= 0 && j > i - InpPeriod; j--)
        {
         sum += price[j];
         n++;
        }
      SlowBuffer[i] = sum / n;
     }
   return(rates_total);
  }
