#include <Trade\Trade.mqh>
#property copyright "Test"
#property version   "1.00"

input double Lots = 0.1;
input int    Period1 = 14;

enum ESignal
  {
   SIGNAL_NONE,
   SIGNAL_BUY = 5,
   SIGNAL_SELL
  };

struct SLevel
  {
   double            price;
   int               count;
  };

class CBase
  {
protected:
   int               m_period;
   static int        s_instances;
public:
                     CBase(int period) : m_period(period) { s_instances++; }
   virtual double    Weight() { return 1.0; }
   int               Period() { return m_period; }
  };

int CBase::s_instances = 0;

class CChild : public CBase
  {
private:
   double            m_factor;
   SLevel            m_level;
public:
                     CChild(int period, double factor) : CBase(period), m_factor(factor) { m_level.count = 0; }
   virtual double    Weight() { return CBase::Weight() * m_factor; }
   ESignal           Signal(double price);
  };

ESignal CChild::Signal(double price)
  {
   m_level.price = price;
   m_level.count++;
   if(price > Weight())
      return SIGNAL_BUY;
   return SIGNAL_NONE;
  }

class CPrices : public CArrayDouble
  {
public:
   double            Last() { return At(Total() - 1); }
  };

class CNode : public CObject
  {
public:
   int               id;
  };

CTrade  trade;
CChild *child;
CPrices prices;

int OnInit()
  {
   child = new CChild(Period1, 2.0);
   prices.Add(1.5);
   Print("instances ", CBase::s_instances);
   return(INIT_SUCCEEDED);
  }

void OnTick()
  {
   double price = SymbolInfoDouble(_Symbol, SYMBOL_ASK);
   prices.Add(price);
   ESignal signal = child.Signal(prices.Last());
   if(signal == SIGNAL_BUY)
      trade.Buy(Lots, _Symbol, price, 0, 0, "buy");
  }

void OnDeinit(const int reason)
  {
   delete child;
  }
