//+------------------------------------------------------------------+
//| MyIndicator.mq4: close against its moving average, scaled by the |
//| bar range, in a separate window                                  |
//+------------------------------------------------------------------+
#property indicator_separate_window
#property indicator_buffers 2
#property indicator_color1 DodgerBlue
#property indicator_color2 C'255,128,0'
#property indicator_width1 2
#property indicator_width2 1
#property indicator_level1 0.5
#property indicator_level2 -0.5
#property indicator_minimum -1
#property indicator_maximum 1

extern int MaPeriod = 14;

double Position[];
double Signal[];
color signalColor = C'255,128,0';

int init()
{
   IndicatorBuffers(2);
   SetIndexBuffer(0, Position);
   SetIndexBuffer(1, Signal);
   SetIndexStyle(0, DRAW_LINE);
   SetIndexStyle(1, DRAW_HISTOGRAM, STYLE_SOLID, 1, signalColor);
   return(0);
}

int start()
{
   int limit = Bars - IndicatorCounted();
   if (limit > Bars - 1) limit = Bars - 1;
   for (int i = limit; i >= 0; i--)
   {
      double ma = iMA(NULL, 0, MaPeriod, 0, MODE_SMA, PRICE_CLOSE, i);
      double range = High[i] - Low[i];
      Position[i] = 0;
      if (range > 0) Position[i] = (Close[i] - ma) / range;
      if (Time[i] > 0) Signal[i] = Position[i] / 2;
   }
   return(0);
}

int deinit()
{
   return(0);
}
