#include <MyLib.mqh>
#include <stdlib.mqh>

#import "user32.dll"
   int MessageBoxW(int hWnd, string lpText, string lpCaption, int uType);
#import

int start()
{
   double v = LibScale(1.5) + libCounter;
   double c = iCustom(NULL, 0, "MyInd", 14, 0, 1);
   if (c > v)
      MessageBoxW(0, "Signal", "LibExpert", 0);
   return(0);
}
