/*
 * Presents a broad set of trading-style calls as public instance methods: account, terminal,
 * array, price series, chart window, file, global variable, chart object, math, string, indicator,
 * order, indicator-buffer and window-handle calls. Each method ignores its arguments and returns
 * the Java default for its return type: 0 for numbers, false for boolean, null for String and
 * Instrument, and nothing for void. No method calls another and the class has no fields, so there
 * is no shared state and no required call order. Many signatures declare JFException, but no body
 * throws it; the declaration only forces callers to catch or rethrow it.
 */
package com.dalralix.converter.helpers;

import java.awt.Color;

import com.dalralix.api.Instrument;
import com.dalralix.api.JFException;
import com.dalralix.api.Period;

/**
 * There are no fields and no explicit constructor, so Java supplies a public no-argument one.
 * Every instance behaves the same as any other, and a call on one never changes what a later call
 * returns.
 */
public class MockMQL4Functions {

    /**
     * Numeric account queries all yield 0. A ratio such as AccountEquity() / AccountBalance()
     * therefore evaluates to 0.0 / 0.0, which is NaN in Java double arithmetic rather than an
     * exception.
     */
    public double AccountBalance() throws JFException {
        return 0;
    }

    /**
     * String account queries return null. String concatenation such as "Company: " +
     * AccountCompany() produces "Company: null", while calling a method like length() on the
     * result throws NullPointerException.
     */
    public String AccountCompany() throws JFException {
        return null;
    }

    public double AccountCredit() throws JFException {
        return 0;
    }

    public String AccountCurrency() throws JFException {
        return null;
    }

    public double AccountEquity() throws JFException {
        return 0;
    }

    public double AccountFreeMargin() throws JFException {
        return 0;
    }

    /**
     * None of symbol, cmd or volume is read, so the result is 0.0 for a volume of 0.1 or 100
     * alike. A caller testing whether free margin stays positive sees false on every call.
     */
    public double AccountFreeMarginCheck(Instrument symbol, int cmd, double volume) throws JFException {
        return 0;
    }

    /**
     * Declared as double unlike the other mode query, and still returns 0.0.
     */
    public double AccountFreeMarginMode() throws JFException {
        return 0;
    }

    /**
     * Leverage comes back as int 0. Integer division by it, such as 100 / AccountLeverage(),
     * throws ArithmeticException, whereas double division gives Infinity.
     */
    public int AccountLeverage() throws JFException {
        return 0;
    }

    public double AccountMargin() throws JFException {
        return 0;
    }

    public String AccountName() throws JFException {
        return null;
    }

    /**
     * Returns 0 for the account number, and this does not vary between calls.
     */
    public int AccountNumber() throws JFException {
        return 0;
    }

    public double AccountProfit() throws JFException {
        return 0;
    }

    public String AccountServer() throws JFException {
        return null;
    }

    /**
     * Both stop-out queries yield 0, with no dependence on any other account value here.
     */
    public int AccountStopoutLevel() throws JFException {
        return 0;
    }

    public int AccountStopoutMode() throws JFException {
        return 0;
    }

    /**
     * Always 0, so a branch that runs only when GetLastError() is non-zero is never taken after
     * any call in this class.
     */
    public int GetLastError() {
        return 0;
    }

    /**
     * IsConnected and the other Is* flags below all return false, with no state that could change
     * them between calls.
     */
    public boolean IsConnected() {
        return false;
    }

    public boolean IsDemo() {
        return false;
    }

    public boolean IsDllsAllowed() {
        return false;
    }

    public boolean IsExpertEnabled() {
        return false;
    }

    public boolean IsLibrariesAllowed() {
        return false;
    }

    public boolean IsOptimization() {
        return false;
    }

    /**
     * Because this returns false each time, a loop such as while (!IsStopped()) cannot be ended by
     * this test alone.
     */
    public boolean IsStopped() {
        return false;
    }

    public boolean IsTesting() {
        return false;
    }

    /**
     * IsTradeAllowed is false while IsTradeContextBusy is also false. A wait loop on the busy flag
     * exits immediately, but a gate on the allowed flag never opens.
     */
    public boolean IsTradeAllowed() {
        return false;
    }

    public boolean IsTradeContextBusy() {
        return false;
    }

    public boolean IsVisualMode() {
        return false;
    }

    /**
     * Terminal identity queries return null; a caller that dereferences the result throws
     * NullPointerException.
     */
    public String TerminalCompany() {
        return null;
    }

    public String TerminalName() {
        return null;
    }

    public String TerminalPath() {
        return null;
    }

    /**
     * Returns false on every call, without reading any state.
     */
    public boolean UninitializeReason() {
        return false;
    }

    public String ClientTerminalName() {
        return null;
    }

    public String CompanyName() {
        return null;
    }

    /**
     * Unlike the neighbouring terminal strings, this one declares JFException; the body still just
     * returns null.
     */
    public String ServerAddress() throws JFException {
        return null;
    }

    /**
     * Copies nothing and reports 0 elements. dest keeps its prior contents, and the Object-typed
     * parameters accept any array type, or a non-array, without complaint at compile time or
     * runtime.
     */
    public int ArrayCopy(Object dest, Object source, int start_dest, int start_source, int count) {
        return 0;
    }

    /**
     * The two-argument form also returns 0 and touches neither array, but it declares JFException
     * where the five-argument form does not.
     */
    public int ArrayCopy(Object dest, Object source) throws JFException {
        return 0;
    }

    /**
     * None of the three overloads reorders the array; for example {3.0, 1.0, 2.0} stays {3.0, 1.0,
     * 2.0}, and the reported count is 0.
     */
    public int ArraySort(double[] array) {
        return 0;
    }

    public int ArraySort(double[] array, int count) {
        return 0;
    }

    public int ArraySort(double[] array, int count, int start) {
        return 0;
    }

    /**
     * Every ArrayBsearch overload returns 0, which is also a valid index. Searching for 9.0 in
     * {1.0, 5.0} yields 0, the same as a hit on the first element. The array is not read, so even
     * null passes through without an exception.
     */
    public int ArrayBsearch(double[] array, double value) {
        return 0;
    }

    public int ArrayBsearch(double[] array, double value, int count) {
        return 0;
    }

    public int ArrayBsearch(double[] array, double value, int count, int start) {
        return 0;
    }

    public int ArrayBsearch(double[] array, double value, int count, int start, int direction) {
        return 0;
    }

    /**
     * Reports false for any argument, including null.
     */
    public boolean ArrayGetAsSeries(Object array) throws JFException {
        return false;
    }

    /**
     * An int literal such as 0 resolves to this int overload and 0.0 resolves to the double one.
     * Both leave obj unchanged and return 0.
     */
    public int ArrayInitialize(Object obj, int value) throws JFException {
        return 0;
    }

    public int ArrayInitialize(Object obj, double value) throws JFException {
        return 0;
    }

    /**
     * Gives false regardless of any earlier ArraySetAsSeries call, since nothing is recorded.
     */
    public boolean ArrayIsSeries(Object array) throws JFException {
        return false;
    }

    /**
     * ArrayMaximum and ArrayMinimum, in all three arities, return index 0. For {1.0, 7.0, 3.0} the
     * answer is 0, not the position of 7.0 or 1.0. count and start are not bounds-checked.
     */
    public int ArrayMaximum(double[] array, int count, int start) {
        return 0;
    }

    public int ArrayMaximum(double[] array) throws JFException {
        return 0;
    }

    public int ArrayMaximum(double[] array, int count) throws JFException {
        return 0;
    }

    public int ArrayMinimum(double[] array, int count, int start) {
        return 0;
    }

    public int ArrayMinimum(double[] array) {
        return 0;
    }

    public int ArrayMinimum(double[] array, int count) {
        return 0;
    }

    /**
     * Returns 0 for any array and dimension index, including an index beyond the array's rank.
     */
    public int ArrayRange(Object array, int range_index) {
        return 0;
    }

    /**
     * Reports 0 and the caller's array keeps its length; a double[5] is still length 5 afterwards.
     */
    public int ArrayResize(Object array, int new_size) throws JFException {
        return 0;
    }

    /**
     * Returns false and stores no flag, so a following ArrayGetAsSeries or ArrayIsSeries call
     * still reports false.
     */
    public boolean ArraySetAsSeries(Object array, boolean set) {
        return false;
    }

    /**
     * ArrayCopyRates and ArrayCopySeries fill nothing and return 0. The destination is left as
     * passed, and symbol and period may be null.
     */
    public int ArrayCopyRates(Object dest_array, Instrument symbol, Period period) throws JFException {
        return 0;
    }

    public int ArrayCopySeries(Object array, int series_index, Instrument symbol, Period period) throws JFException {
        return 0;
    }

    /**
     * ArrayDimension and ArraySize give 0 for any argument. A loop for (int i = 0; i <
     * ArraySize(a); i++) therefore runs zero times, even when a has elements.
     */
    public int ArrayDimension(Object array) {
        return 0;
    }

    public int ArraySize(Object array) {
        return 0;
    }

    /**
     * Returns a bar count of 0 for any symbol and period, so loops bounded by iBars run no
     * iterations.
     */
    public int iBars(Instrument symbol, Period period) {
        return 0;
    }

    /**
     * Both iBarShift overloads, with and without the exact flag, return shift 0 for any time
     * value, including a negative one.
     */
    public int iBarShift(Instrument symbol, Period period, int time, boolean exact) throws JFException {
        return 0;
    }

    public int iBarShift(Instrument symbol, Period period, int time) throws JFException {
        return 0;
    }

    /**
     * Price lookups iClose, iHigh, iLow and iOpen return 0.0 for any shift. That includes negative
     * shifts and shifts past any history, so no index exception can arise here.
     */
    public double iClose(Instrument symbol, Period period, int shift) throws JFException {
        return 0;
    }

    public double iHigh(Instrument symbol, Period period, int shift) throws JFException {
        return 0;
    }

    /**
     * iHighest and iLowest return index 0 no matter the type, count or start. Lowest and Highest
     * below behave the same.
     */
    public int iHighest(Instrument symbol, Period period, int type, int count, int start) throws JFException {
        return 0;
    }

    public double iLow(Instrument symbol, Period period, int shift) throws JFException {
        return 0;
    }

    public int iLowest(Instrument symbol, Period period, int type, int count, int start) throws JFException {
        return 0;
    }

    public double iOpen(Instrument symbol, Period period, int shift) throws JFException {
        return 0;
    }

    /**
     * Bar open time comes back as int 0 for every shift.
     */
    public int iTime(Instrument symbol, Period period, int shift) throws JFException {
        return 0;
    }

    /**
     * Volume is declared double here and is always 0.0.
     */
    public double iVolume(Instrument symbol, Period period, int shift) throws JFException {
        return 0;
    }

    /**
     * Open, Close, High and Low by shift all give 0.0. A normalised body such as (Close(i) -
     * Open(i)) / (High(i) - Low(i)) evaluates to 0.0 / 0.0 = NaN.
     */
    public double Open(int shift) throws JFException {
        return 0;
    }

    public double Close(int shift) throws JFException {
        return 0;
    }

    public double High(int shift) throws JFException {
        return 0;
    }

    public double Low(int shift) throws JFException {
        return 0;
    }

    public double Volume(int shift) throws JFException {
        return 0;
    }

    /**
     * The int time result is 0 for any shift, so differences between two bar times are 0.
     */
    public int Time(int shift) throws JFException {
        return 0;
    }

    /**
     * Mirrors iLowest: returns 0 and ignores every parameter.
     */
    public int Lowest(Instrument symbol, Period period, int type, int count, int start) throws JFException {
        return 0;
    }

    public int Highest(Instrument symbol, Period period, int type, int count, int start) throws JFException {
        return 0;
    }

    /**
     * The hide flag is not kept anywhere; the call has no effect.
     */
    public void HideTestIndicators(boolean hide) {

    }

    /**
     * Returns a null Instrument. Passing it to the i* calls here is accepted because they never
     * read symbol, but invoking a method on it throws NullPointerException.
     */
    public Instrument Instrument() {
        return null;
    }

    /**
     * The method shares its name with the imported Period type, which Java allows because methods
     * and types live in separate namespaces. It returns int 0, not a Period.
     */
    public int Period() {
        return 0;
    }

    /**
     * Refreshes nothing and reports false.
     */
    public boolean RefreshRates() {
        return false;
    }

    /**
     * Symbol name is null; compare it with a null-safe check rather than calling equals on it.
     */
    public String Symbol() {
        return null;
    }

    /**
     * WindowBarsPerChart and the window queries after it return 0 and never inspect a chart.
     */
    public int WindowBarsPerChart() {
        return 0;
    }

    public String WindowExpertName() {
        return null;
    }

    /**
     * Gives 0 for any name, including null or a name never used.
     */
    public int WindowFind(String name) {
        return 0;
    }

    public int WindowFirstVisibleBar() {
        return 0;
    }

    public int WindowHandle(Instrument symbol, Period period) {
        return 0;
    }

    /**
     * Visibility is false for every index, negative ones included.
     */
    public boolean WindowIsVisible(int index) {
        return false;
    }

    /**
     * WindowYOnDropped, WindowXOnDropped and WindowTimeOnDropped all return 0, so the dropped
     * point is reported as (0, 0) at time 0.
     */
    public int WindowYOnDropped() throws JFException {
        return 0;
    }

    public int WindowOnDropped() {
        return 0;
    }

    /**
     * With or without an index, both WindowPriceMax and WindowPriceMin return 0.0, so the visible
     * price span max minus min is 0.0.
     */
    public double WindowPriceMax(int index) throws JFException {
        return 0;
    }

    public double WindowPriceMax() throws JFException {
        return 0;
    }

    public double WindowPriceMin(int index) throws JFException {
        return 0;
    }

    public double WindowPriceMin() throws JFException {
        return 0;
    }

    /**
     * The dropped price is 0.0, as is PriceOnDropped further down.
     */
    public double WindowPriceOnDropped() throws JFException {
        return 0;
    }

    /**
     * No redraw happens; the call returns immediately.
     */
    public void WindowRedraw() {

    }

    /**
     * Writes no file and returns false. The size, bar, scale and mode arguments are not validated.
     */
    public boolean WindowScreenShot(String filename, int size_x, int size_y, int start_bar, int chart_scale,
            int chart_mode) {
        return false;
    }

    /**
     * Window count is 0.
     */
    public int WindowsTotal() {
        return 0;
    }

    public int WindowTimeOnDropped() throws JFException {
        return 0;
    }

    public int WindowXOnDropped() throws JFException {
        return 0;
    }

    /**
     * BarsPerWindow and FirstVisibleBar return 0. Only BarsPerWindow declares JFException.
     */
    public int BarsPerWindow() throws JFException {
        return 0;
    }

    public int FirstVisibleBar() {
        return 0;
    }

    /**
     * Does nothing and returns at once.
     */
    public void ObjectsRedraw() {

    }

    public double PriceOnDropped() throws JFException {
        return 0;
    }

    /**
     * Same result as WindowScreenShot, false with no file, but this variant declares JFException.
     */
    public boolean ScreenShot(String filename, int size_x, int size_y, int start_bar, int chart_scale, int chart_mode) throws JFException {
        return false;
    }

    /**
     * Reports 0 for the drop time.
     */
    public int TimeOnDropped() throws JFException {
        return 0;
    }

    /**
     * Varargs: Alert() receives an empty array and Alert("a", 1) boxes 1 to Integer. Either way
     * nothing is shown or logged.
     */
    public void Alert(Object... values) {

    }

    /**
     * Discards all values, including a null array.
     */
    public void Comment(Object... obj) {
    }

    /**
     * Always 0, so elapsed time computed as GetTickCount() - start, with start taken from this
     * method, is 0.
     */
    public int GetTickCount() {
        return 0;
    }

    /**
     * Returns 0.0 for any symbol and info type code.
     */
    public double MarketInfo(Instrument symbol, int type) throws JFException {
        return 0;
    }

    /**
     * All four MessageBox overloads return 0 immediately, with no dialog and no wait for input.
     * The shorter forms are not wired to the longer ones; each simply returns 0 itself.
     */
    public int MessageBox(String message, String title, int flags) {
        return 0;
    }

    public int MessageBox(String message, String title) {
        return 0;
    }

    public int MessageBox(String message) {
        return 0;
    }

    public int MessageBox() {
        return 0;
    }

    /**
     * No sound is played; false is returned for any filename, including null.
     */
    public boolean PlaySound(String filename) {
        return false;
    }

    /**
     * Values are accepted as varargs and dropped, so nothing reaches standard output.
     */
    public void Print(Object... values) {

    }

    /**
     * SendFTP and SendMail send nothing and report no outcome, being void.
     */
    public void SendFTP(String subject, String some_text) {

    }

    public void SendMail(String subject, String some_text) {

    }

    /**
     * Returns at once without pausing. A retry loop that calls Sleep(500) between attempts runs
     * its attempts back to back.
     */
    public void Sleep(int milliseconds) {

    }

    /**
     * Day, DayOfWeek, Hour, Year, Minute, Month and Seconds each return 0 and read no clock.
     */
    public int Day() throws JFException {
        return 0;
    }

    public int DayOfWeek() throws JFException {
        return 0;
    }

    public int Hour() throws JFException {
        return 0;
    }

    public int Year() throws JFException {
        return 0;
    }

    public int Minute() throws JFException {
        return 0;
    }

    public int Month() throws JFException {
        return 0;
    }

    public int Seconds() throws JFException {
        return 0;
    }

    /**
     * Current server time is 0, and so are CurTime and TimeLocal below.
     */
    public int TimeCurrent() throws JFException {
        return 0;
    }

    /**
     * TimeDay and the other Time* breakdowns ignore their int argument. TimeHour(3600) and
     * TimeHour(0) both give 0.
     */
    public int TimeDay(int time) {
        return 0;
    }

    /**
     * Unlike its neighbours this breakdown declares JFException and names its argument date; it
     * still returns 0.
     */
    public int TimeDayOfYear(int date) throws JFException {
        return 0;
    }

    public int TimeDayOfWeek(int date) {
        return 0;
    }

    public int TimeHour(int time) {
        return 0;
    }

    public int TimeYear(int time) {
        return 0;
    }

    /**
     * Local time is 0, identical to TimeCurrent.
     */
    public int TimeLocal() {
        return 0;
    }

    public int TimeMinute(int time) {
        return 0;
    }

    public int TimeMonth(int time) {
        return 0;
    }

    public int TimeSeconds(int time) {
        return 0;
    }

    public int CurTime() throws JFException {
        return 0;
    }

    /**
     * CurTime and LocalTime also declare JFException and return 0.
     */
    public int LocalTime() throws JFException {
        return 0;
    }

    /**
     * FileClose, FileDelete and FileFlush accept any handle or name, including one never opened or
     * null, and do nothing.
     */
    public void FileClose(int handle) {

    }

    public void FileDelete(String filename) {

    }

    public void FileFlush(int handle) {

    }

    /**
     * Returns false, so a loop while (!FileIsEnding(h)) cannot stop through this test;
     * FileIsLineEnding behaves the same.
     */
    public boolean FileIsEnding(int handle) {
        return false;
    }

    public boolean FileIsLineEnding(int handle) {
        return false;
    }

    /**
     * Each FileOpen overload returns handle 0. A char literal such as ';' selects the
     * char-delimiter form and a String such as ";" selects the String form.
     */
    public int FileOpen(String filename, int mode) {
        return 0;
    }

    public int FileOpen(String filename, int mode, char delimiter) {

        return 0;
    }

    public int FileOpen(String filename, int mode, String delimiter) {
        return 0;
    }

    /**
     * FileOpenHistory in both forms yields handle 0; only a char delimiter form exists here.
     */
    public int FileOpenHistory(String filename, int mode, char delimiter) {
        return 0;
    }

    public int FileOpenHistory(String filename, int mode) {
        return 0;
    }

    /**
     * Reads nothing into array, which may be null, and reports 0 elements.
     */
    public int FileReadArray(int handle, Object array, int start, int count) {
        return 0;
    }

    /**
     * Both FileReadDouble overloads return 0.0, whatever size is requested.
     */
    public double FileReadDouble(int handle, int size) {
        return 0;
    }

    public double FileReadDouble(int handle) {
        return 0;
    }

    /**
     * Integer reads give 0 with or without a size.
     */
    public int FileReadInteger(int handle, int size) {
        return 0;
    }

    public int FileReadInteger(int handle) {
        return 0;
    }

    /**
     * Returns 0.0 whatever the handle.
     */
    public double FileReadNumber(int handle) {
        return 0;
    }

    /**
     * FileReadString, with or without a length, returns null; checking isEmpty() on it throws
     * NullPointerException.
     */
    public String FileReadString(int handle) {
        return null;
    }

    public String FileReadString(int handle, int length) {
        return null;
    }

    /**
     * Seeking reports false for any offset and origin, and declares JFException.
     */
    public boolean FileSeek(int handle, int offset, int origin) throws JFException {
        return false;
    }

    /**
     * FileSize and FileTell return 0, so position and size always agree.
     */
    public int FileSize(int handle) {
        return 0;
    }

    public int FileTell(int handle) {
        return 0;
    }

    /**
     * Varargs: FileWrite(h) with no values compiles and yields 0, as does any longer list.
     */
    public int FileWrite(int handle, Object... objs) throws JFException {

        return 0;
    }

    /**
     * Writes none of the array and returns 0, regardless of start and count.
     */
    public int FileWriteArray(int handle, Object array, int start, int count) {
        return 0;
    }

    /**
     * Both FileWriteDouble overloads return 0 bytes written.
     */
    public int FileWriteDouble(int handle, double value, int size) {
        return 0;
    }

    public int FileWriteDouble(int handle, int value) {
        return 0;
    }

    /**
     * FileWriteInteger reports 0 in either form.
     */
    public int FileWriteInteger(int handle, int value, int size) {
        return 0;
    }

    public int FileWriteInteger(int handle, int value) {
        return 0;
    }

    /**
     * FileWriteString reports 0 for any value, length included.
     */
    public int FileWriteString(int handle, String value, int length) {
        return 0;
    }

    public int FileWriteString(int handle, String value) {
        return 0;
    }

    /**
     * No variable is stored anywhere, so after GlobalVariableSet("x", 1.0) a check of "x" still
     * returns false.
     */
    public boolean GlobalVariableCheck(String name) {
        return false;
    }

    public boolean GlobalVariableDel(String name) {
        return false;
    }

    /**
     * Returns 0.0 for any name, existing or not.
     */
    public double GlobalVariableGet(String name) {
        return 0;
    }

    /**
     * Name lookup by index yields null even for index 0.
     */
    public String GlobalVariableName(int index) {
        return null;
    }

    /**
     * Reports 0 deletions for any prefix, including null.
     */
    public int GlobalVariablesDeleteAll(String prefix_name) {
        return 0;
    }

    /**
     * An int argument such as GlobalVariableSet("x", 5) resolves to the double overload, since int
     * widens to double but not to boolean. Both overloads return long 0.
     */
    public long GlobalVariableSet(String name, boolean value) {
        return 0;
    }

    public long GlobalVariableSet(String name, double value) {
        return 0;
    }

    /**
     * The conditional set never succeeds: false for any value and check_value.
     */
    public boolean GlobalVariableSetOnCondition(String name, double value, double check_value) {
        return false;
    }

    /**
     * Total is 0, so loops over global variable indices do not execute.
     */
    public int GlobalVariablesTotal() {
        return 0;
    }

    /**
     * The five ObjectCreate overloads drop trailing time and price arguments one at a time. All of
     * them return false and record nothing.
     */
    public boolean ObjectCreate(String name, int type, int window, int time1, double price1, int time2, double price2,
            int time3, double price3) {
        return false;
    }

    public boolean ObjectCreate(String name, int type, int window, int time1, double price1, int time2, double price2,
            int time3) {
        return false;
    }

    public boolean ObjectCreate(String name, int type, int window, int time1, double price1, int time2, double price2) {
        return false;
    }

    public boolean ObjectCreate(String name, int type, int window, int time1, double price1, int time2) {
        return false;
    }

    public boolean ObjectCreate(String name, int type, int window, int time1, double price1) {
        return false;
    }

    /**
     * Reports false for any name.
     */
    public boolean ObjectDelete(String name) {
        return false;
    }

    /**
     * Description text is null.
     */
    public String ObjectDescription(String name) {
        return null;
    }

    /**
     * Returns 0 for any name, including one never created, so a "found" test comparing against 0
     * cannot tell the two apart.
     */
    public int ObjectFind(String name) {
        return 0;
    }

    /**
     * Property value is 0.0 for any name and index.
     */
    public double ObjectGet(String name, int index) {
        return 0;
    }

    /**
     * Fibo level description is null for every index.
     */
    public String ObjectGetFiboDescription(String name, int index) {
        return null;
    }

    /**
     * ObjectGetShiftByValue returns 0 and ObjectGetValueByShift returns 0.0.
     */
    public int ObjectGetShiftByValue(String name, double value) {
        return 0;
    }

    public double ObjectGetValueByShift(String name, int shift) {
        return 0;
    }

    /**
     * Moves nothing and returns false.
     */
    public boolean ObjectMove(String name, int point, int time, double price) {
        return false;
    }

    /**
     * Returns null for any index. Together with ObjectsTotal returning 0, no name is ever listed.
     */
    public String ObjectName(int index) {
        return null;
    }

    /**
     * All three ObjectsDeleteAll forms report 0 removed.
     */
    public int ObjectsDeleteAll(int window, int type) {
        return 0;
    }

    public int ObjectsDeleteAll(int window) {
        return 0;
    }

    public int ObjectsDeleteAll() {
        return 0;
    }

    /**
     * Property set reports false; a following ObjectGet still returns 0.0.
     */
    public boolean ObjectSet(String name, int index, double value) {
        return false;
    }

    /**
     * Fibo description set returns false and stores no text.
     */
    public boolean ObjectSetFiboDescription(String name, int index, String text) {
        return false;
    }

    /**
     * All four ObjectSetText overloads return false. The java.awt.Color argument may be null,
     * since it is not read.
     */
    public boolean ObjectSetText(String name, String text, int font_size, String font, Color text_color) {
        return false;
    }

    public boolean ObjectSetText(String name, String text, int font_size, String font) {
        return false;
    }

    public boolean ObjectSetText(String name, String text, int font_size) {
        return false;
    }

    public boolean ObjectSetText(String name, String text) {
        return false;
    }

    /**
     * Both ObjectsTotal forms give 0, with or without a type filter.
     */
    public int ObjectsTotal(int type) {
        return 0;
    }

    public int ObjectsTotal() {
        return 0;
    }

    /**
     * Type code is 0 for any name.
     */
    public int ObjectType(String name) {
        return 0;
    }

    /**
     * Returns 0.0 for any input; MathAbs(-3.5) gives 0.0.
     */
    public double MathAbs(double value) {
        return 0;
    }

    /**
     * MathArccos, MathArcsin and MathArctan return 0.0. Arguments outside [-1, 1] also give 0.0
     * with no exception.
     */
    public double MathArccos(double x) {
        return 0;
    }

    public double MathArcsin(double x) {
        return 0;
    }

    public double MathArctan(double x) {
        return 0;
    }

    /**
     * Rounding up gives 0.0 here; MathCeil(2.1) is 0.0.
     */
    public double MathCeil(double value) {
        return 0;
    }

    /**
     * MathCos yields 0.0 for every x.
     */
    public double MathCos(double x) {
        return 0;
    }

    /**
     * MathExp(1.0) returns 0.0; no overflow to Infinity occurs for large inputs either.
     */
    public double MathExp(double value) {
        return 0;
    }

    /**
     * MathFloor returns 0.0, so MathFloor(-2.5) is 0.0.
     */
    public double MathFloor(double value) {
        return 0;
    }

    /**
     * MathLog returns 0.0 even for 0 or negative x, without NaN or exception.
     */
    public double MathLog(double x) {
        return 0;
    }

    /**
     * MathMax and MathMin return 0.0 for any pair; MathMax(3, 5) and MathMin(3, 5) are both 0.0.
     */
    public double MathMax(double value1, double value2) {
        return 0;
    }

    public double MathMin(double value1, double value2) {
        return 0;
    }

    /**
     * MathMod(7, 0) returns 0.0 and throws nothing, as do all other inputs.
     */
    public double MathMod(double x, double y) {
        return 0;
    }

    /**
     * MathPow(2, 10) gives 0.0.
     */
    public double MathPow(double base, double exponent) {
        return 0;
    }

    /**
     * Each call gives 0, and MathSrand keeps no seed, so the sequence is all zeros whatever seed
     * was set.
     */
    public int MathRand() {
        return 0;
    }

    /**
     * Result is int 0; MathRound(2.6) gives 0.
     */
    public int MathRound(double value) {
        return 0;
    }

    /**
     * MathSin returns 0.0.
     */
    public double MathSin(double x) {
        return 0;
    }

    /**
     * MathSqrt(-1) returns 0.0 with no NaN.
     */
    public double MathSqrt(double x) {
        return 0;
    }

    /**
     * The seed is discarded.
     */
    public void MathSrand(int seed) {

    }

    /**
     * MathTan returns 0.0 for every x.
     */
    public double MathTan(double x) {
        return 0;
    }

    /**
     * Character code is ignored; result is null.
     */
    public String CharToStr(int char_code) throws JFException {
        return null;
    }

    /**
     * Returns null whatever digits is, so DoubleToStr(1.5, 2) gives null.
     */
    public String DoubleToStr(double value, int digits) throws JFException {
        return null;
    }

    /**
     * NormalizeDouble(1.23456, 2) returns 0.0, not a rounded value of the input.
     */
    public double NormalizeDouble(double value, int precision) throws JFException {
        return 0;
    }

    /**
     * The values are not joined; the result is null even for StringConcatenate("a", "b").
     */
    public String StringConcatenate(Object... values) throws JFException {
        return null;
    }

    /**
     * Both StringFind overloads return 0, which is also the position of a match at the start, so a
     * miss and a match at index 0 look the same.
     */
    public int StringFind(String text_object, String matched_text_object) throws JFException {
        return 0;
    }

    public int StringFind(String text_object, String matched_text_object, int start) throws JFException {
        return 0;
    }

    /**
     * Character code 0 is returned for any position, in or out of range.
     */
    public int StringGetChar(String text_object, int pos) {
        return 0;
    }

    /**
     * Length is 0 even for "abc", so loops bounded by StringLen never run.
     */
    public int StringLen(String text_object) {
        return 0;
    }

    /**
     * Returns null and leaves text_object as is; Java strings cannot be changed in place.
     */
    public String StringSetChar(String text_object, int pos, char ch) {
        return null;
    }

    /**
     * Both StringSubstr overloads return null. start and length are not checked, so no
     * StringIndexOutOfBoundsException can arise.
     */
    public String StringSubstr(String text, int start) throws JFException {
        return null;
    }

    public String StringSubstr(String text, int start, int length) throws JFException {
        return null;
    }

    /**
     * StringTrimLeft and StringTrimRight return null for any input.
     */
    public String StringTrimLeft(String item) throws JFException {
        return null;
    }

    public String StringTrimRight(String item) throws JFException {
        return null;
    }

    /**
     * Both "1.5" and unparseable text give 0.0, with no NumberFormatException.
     */
    public double StrToDouble(String str) throws JFException {
        return 0;
    }

    /**
     * StrToInteger("42") gives 0.
     */
    public int StrToInteger(String value) throws JFException {
        return 0;
    }

    /**
     * Any time text converts to 0.
     */
    public int StrToTime(String value) throws JFException {
        return 0;
    }

    /**
     * Both TimeToStr overloads return null, with or without a mode.
     */
    public String TimeToStr(int value) throws JFException {
        return null;
    }

    public String TimeToStr(int value, int mode) throws JFException {
        return null;
    }

    /**
     * iAC, iAD and the indicator calls that follow return 0.0 and never read symbol, period or
     * shift. A null Instrument or Period is therefore accepted.
     */
    public double iAC(Instrument symbol, Period period, int shift) throws JFException {
        return 0;
    }

    public double iAD(Instrument symbol, Period period, int shift) throws JFException {
        return 0;
    }

    /**
     * ADX returns 0.0 for any mode and applied_price.
     */
    public double iADX(Instrument symbol, Period period, int timePeriod, int applied_price, int mode, int shift) throws JFException {
        return 0;
    }

    /**
     * All twelve Alligator parameters are ignored; the result is 0.0.
     */
    public double iAlligator(Instrument symbol, Period period, int jaw_period, int jaw_shift, int teeth_period, int teeth_shift,
            int lips_period, int lips_shift, int ma_method, int applied_price, int mode, int shift) throws JFException {
        return 0;
    }

    public double iAO(Instrument symbol, Period period, int shift) throws JFException {
        return 0;
    }

    /**
     * ATR of 0.0 makes any stop distance derived as a multiple of it equal 0.0.
     */
    public double iATR(Instrument symbol, Period period, int timePeriod, int shift) throws JFException {
        return 0;
    }

    /**
     * iBands returns 0.0 for upper, lower or main mode alike.
     */
    public double iBands(Instrument symbol, Period period, int timePeriod, int deviation, int bands_shift, int applied_price,
            int mode, int shift) throws JFException {
        return 0;
    }

    /**
     * Here period is an int, not the Period type. The array is not read, so null or an empty array
     * both yield 0.0.
     */
    public double iBandsOnArray(double[] array, int total, int period, int deviation, int bands_shift, int mode, int shift) throws JFException {
        return 0;
    }

    /**
     * iBearsPower and iBullsPower return 0.0, so their sum is 0.0.
     */
    public double iBearsPower(Instrument symbol, Period period, int timePeriod, int applied_price, int shift) throws JFException {
        return 0;
    }

    public double iBullsPower(Instrument symbol, Period period, int timePeriod, int applied_price, int shift) throws JFException {
        return 0;
    }

    /**
     * iBWMFI yields 0.0.
     */
    public double iBWMFI(Instrument symbol, Period period, int shift) throws JFException {
        return 0;
    }

    /**
     * iCCI and iCCIOnArray return 0.0 for any input.
     */
    public double iCCI(Instrument symbol, Period period, int timePeriod, int applied_price, int shift) throws JFException {
        return 0;
    }

    public double iCCIOnArray(double[] array, int total, int period, int shift) throws JFException {
        return 0;
    }

    /**
     * Varargs fallback. Overload resolution prefers the fixed-arity overloads below when one
     * matches, so this form handles a call with no extra parameters after name, and calls with
     * more than the fixed overloads accept.
     */
    public double iCustom(Instrument symbol, Period period, String name, Object... params) throws JFException {
        return 0;
    }

    /**
     * Fixed-arity overloads run from one to thirty-one Object parameters after name. Each returns
     * 0.0 and none reads its parameters.
     */
    public double iCustom(Instrument symbol, Period period, String name, Object param0) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13)
                    throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16, Object param17) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16, Object param17, Object param18) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16, Object param17, Object param18, Object param19) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16, Object param17, Object param18, Object param19, Object param20) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16, Object param17, Object param18, Object param19, Object param20, Object param21)
                    throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16, Object param17, Object param18, Object param19, Object param20, Object param21,
            Object param22) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16, Object param17, Object param18, Object param19, Object param20, Object param21,
            Object param22, Object param23) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16, Object param17, Object param18, Object param19, Object param20, Object param21,
            Object param22, Object param23, Object param24) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16, Object param17, Object param18, Object param19, Object param20, Object param21,
            Object param22, Object param23, Object param24, Object param25) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16, Object param17, Object param18, Object param19, Object param20, Object param21,
            Object param22, Object param23, Object param24, Object param25, Object param26) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16, Object param17, Object param18, Object param19, Object param20, Object param21,
            Object param22, Object param23, Object param24, Object param25, Object param26, Object param27) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16, Object param17, Object param18, Object param19, Object param20, Object param21,
            Object param22, Object param23, Object param24, Object param25, Object param26, Object param27, Object param28) throws JFException {
        return 0;
    }

    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16, Object param17, Object param18, Object param19, Object param20, Object param21,
            Object param22, Object param23, Object param24, Object param25, Object param26, Object param27, Object param28, Object param29)
                    throws JFException {
        return 0;
    }

    /**
     * The longest fixed overload takes thirty-one Object parameters; a call with thirty-two or
     * more resolves to the varargs form, which also returns 0.0.
     */
    public double iCustom(Instrument symbol, Period period, String name, Object param0, Object param1, Object param2, Object param3, Object param4,
            Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13,
            Object param14, Object param15, Object param16, Object param17, Object param18, Object param19, Object param20, Object param21,
            Object param22, Object param23, Object param24, Object param25, Object param26, Object param27, Object param28, Object param29,
            Object param30) throws JFException {
        return 0;
    }

    /**
     * iDeMarker gives 0.0.
     */
    public double iDeMarker(Instrument symbol, Period period, int timePeriod, int shift) throws JFException {
        return 0;
    }

    /**
     * Deviation is a double here; the envelope value is 0.0 for either band.
     */
    public double iEnvelopes(Instrument symbol, Period period, int ma_period, int ma_method, int ma_shift, int applied_price, double deviation,
            int mode, int shift) throws JFException {
        return 0;
    }

    /**
     * iEnvelopesOnArray ignores array and total and returns 0.0.
     */
    public double iEnvelopesOnArray(double[] array, int total, int ma_period, int ma_method, int ma_shift, double deviation, int mode, int shift)
            throws JFException {
        return 0;
    }

    /**
     * iForce returns 0.0 for any ma_method.
     */
    public double iForce(Instrument symbol, Period period, int timePeriod, int ma_method, int applied_price, int shift) throws JFException {
        return 0;
    }

    /**
     * Fractal value is 0.0 for any mode and shift.
     */
    public double iFractals(Instrument symbol, Period period, int mode, int shift) throws JFException {
        return 0;
    }

    /**
     * iGator takes the same twelve parameters as iAlligator and also returns 0.0.
     */
    public double iGator(Instrument symbol, Period period, int jaw_period, int jaw_shift, int teeth_period, int teeth_shift, int lips_period,
            int lips_shift, int ma_method, int applied_price, int mode, int shift) throws JFException {
        return 0;
    }

    /**
     * Every Ichimoku line is 0.0.
     */
    public double iIchimoku(Instrument symbol, Period period, int tenkan_sen, int kijun_sen, int senkou_span_b, int mode, int shift) throws JFException {
        return 0;
    }

    /**
     * iMA is 0.0, so fast and slow averages are always equal and a crossover test comparing them
     * never fires.
     */
    public double iMA(Instrument symbol, Period period, int timePeriod, int ma_shift, int ma_method, int applied_price, int shift) throws JFException {
        return 0;
    }

    /**
     * Main and signal lines are both 0.0.
     */
    public double iMACD(Instrument symbol, Period period, int fast_ema_period, int slow_ema_period, int signal_period, int applied_price, int mode,
            int shift) throws JFException {
        return 0;
    }

    /**
     * iMAOnArray returns 0.0 without reading array.
     */
    public double iMAOnArray(double[] array, int total, int period, int ma_shift, int ma_method, int shift) throws JFException {
        return 0;
    }

    /**
     * iMFI gives 0.0.
     */
    public double iMFI(Instrument symbol, Period period, int timePeriod, int shift) throws JFException {
        return 0;
    }

    /**
     * iMomentum and iMomentumOnArray return 0.0.
     */
    public double iMomentum(Instrument symbol, Period period, int timePeriod, int applied_price, int shift) throws JFException {
        return 0;
    }

    public double iMomentumOnArray(double[] array, int total, int period, int shift) throws JFException {
        return 0;
    }

    /**
     * iOBV yields 0.0.
     */
    public double iOBV(Instrument symbol, Period period, int applied_price, int shift) throws JFException {
        return 0;
    }

    /**
     * iOsMA returns 0.0.
     */
    public double iOsMA(Instrument symbol, Period period, int fast_ema_period, int slow_ema_period, int signal_period, int applied_price, int shift)
            throws JFException {
        return 0;
    }

    /**
     * iRSI returns 0.0, so a test for RSI below 30 is true each time and above 70 never is.
     */
    public double iRSI(Instrument symbol, Period period, int timePeriod, int applied_price, int shift) throws JFException {
        return 0;
    }

    /**
     * iRSIOnArray gives 0.0 regardless of array.
     */
    public double iRSIOnArray(double[] array, int total, int period, int shift) throws JFException {
        return 0;
    }

    /**
     * iRVI gives 0.0.
     */
    public double iRVI(Instrument symbol, Period period, int timePeriod, int mode, int shift) throws JFException {
        return 0;
    }

    /**
     * step and maximum are doubles; the SAR value is 0.0.
     */
    public double iSAR(Instrument symbol, Period period, double step, double maximum, int shift) throws JFException {
        return 0;
    }

    /**
     * iStdDev and iStdDevOnArray return 0.0.
     */
    public double iStdDev(Instrument symbol, Period period, int ma_period, int ma_shift, int ma_method, int applied_price, int shift) throws JFException {
        return 0;
    }

    public double iStdDevOnArray(double[] array, int total, int ma_period, int ma_shift, int ma_method, int shift) throws JFException {
        return 0;
    }

    /**
     * Both %K and %D come back as 0.0.
     */
    public double iStochastic(Instrument symbol, Period period, int kPeriod, int dPeriod, int slowing, int method, int price_field, int mode, int shift)
            throws JFException {
        return 0;
    }

    /**
     * iWPR yields 0.0.
     */
    public double iWPR(Instrument symbol, Period period, int timePeriod, int shift) throws JFException {
        return 0;
    }

    /**
     * Both OrderClose overloads return false, with or without a color; nothing is closed.
     */
    public boolean OrderClose(int ticket, double lots, double price, int slippage, Color color) throws JFException {
        return false;
    }

    public boolean OrderClose(int ticket, double lots, double price, int slippage) throws JFException {
        return false;
    }

    /**
     * OrderCloseBy reports false for any ticket pair.
     */
    public boolean OrderCloseBy(int ticket, int opposite, Color color) throws JFException {
        return false;
    }

    public boolean OrderCloseBy(int ticket, int opposite) throws JFException {
        return false;
    }

    /**
     * Order field accessors such as OrderClosePrice and OrderCloseTime return 0. No order
     * selection is kept, so they return the same value whether or not OrderSelect was called.
     */
    public double OrderClosePrice() throws JFException {
        return 0;
    }

    public int OrderCloseTime() throws JFException {
        return 0;
    }

    /**
     * Comment is null.
     */
    public String OrderComment() throws JFException {
        return null;
    }

    /**
     * OrderCommission is 0.0.
     */
    public double OrderCommission() throws JFException {
        return 0;
    }

    /**
     * OrderDelete in both forms returns false.
     */
    public boolean OrderDelete(int ticket, Color color) throws JFException {
        return false;
    }

    public boolean OrderDelete(int ticket) throws JFException {
        return false;
    }

    /**
     * OrderExpiration is 0.
     */
    public int OrderExpiration() throws JFException {
        return 0;
    }

    /**
     * OrderLots is 0.0.
     */
    public double OrderLots() throws JFException {
        return 0;
    }

    /**
     * Magic number is 0, so a filter matching a non-zero magic never matches.
     */
    public int OrderMagicNumber() throws JFException {
        return 0;
    }

    /**
     * OrderModify in both forms returns false, and the stop and target values are not stored.
     */
    public boolean OrderModify(int ticket, double price, double stoploss, double takeprofit, int expiration, Color arrow_color) throws JFException {
        return false;
    }

    public boolean OrderModify(int ticket, double price, double stoploss, double takeprofit, int expiration) throws JFException {
        return false;
    }

    /**
     * OrderOpenPrice is 0.0.
     */
    public double OrderOpenPrice() throws JFException {
        return 0;
    }

    /**
     * OrderOpenTime is 0.
     */
    public int OrderOpenTime() throws JFException {
        return 0;
    }

    /**
     * Prints nothing.
     */
    public void OrderPrint() throws JFException {

    }

    /**
     * OrderProfit is 0.0.
     */
    public double OrderProfit() throws JFException {
        return 0;
    }

    /**
     * Both OrderSelect overloads return false. Later accessor calls still answer with defaults
     * rather than failing.
     */
    public boolean OrderSelect(int index, int select, int pool) throws JFException {
        return false;
    }

    public boolean OrderSelect(int index, int select) throws JFException {
        return false;
    }

    /**
     * All five OrderSend overloads, from seven to eleven parameters, return ticket 0. A caller
     * treating a negative ticket as failure sees success, and one requiring a positive ticket sees
     * failure.
     */
    public int OrderSend(Instrument symbol, int cmd, double volume, double price, int slippage, double stoploss, double takeprofit, String comment,
            int magic, int expiration, Color arrow_color) throws JFException {
        return 0;
    }

    public int OrderSend(Instrument symbol, int cmd, double volume, double price, int slippage, double stoploss, double takeprofit, String comment,
            int magic, int expiration) throws JFException {
        return 0;
    }

    public int OrderSend(Instrument symbol, int cmd, double volume, double price, int slippage, double stoploss, double takeprofit, String comment,
            int magic) throws JFException {
        return 0;
    }

    /**
     * The eight-parameter form with comment but no magic also returns 0.
     */
    public int OrderSend(Instrument symbol, int cmd, double volume, double price, int slippage, double stoploss, double takeprofit, String comment)
            throws JFException {
        return 0;
    }

    public int OrderSend(Instrument symbol, int cmd, double volume, double price, int slippage, double stoploss, double takeprofit) throws JFException {
        return 0;
    }

    /**
     * OrdersHistoryTotal is 0.
     */
    public int OrdersHistoryTotal() throws JFException {
        return 0;
    }

    /**
     * Returns a null Instrument; comparing it with a symbol via equals on the result throws
     * NullPointerException.
     */
    public Instrument OrderSymbol() throws JFException {
        return null;
    }

    /**
     * OrderStopLoss is 0.0.
     */
    public double OrderStopLoss() throws JFException {
        return 0;
    }

    /**
     * OrdersTotal is 0, so a loop for (int i = OrdersTotal() - 1; i >= 0; i--) starts at -1 and
     * runs zero times.
     */
    public int OrdersTotal() throws JFException {
        return 0;
    }

    /**
     * The only order accessor without a throws clause; it returns 0.0.
     */
    public double OrderSwap() {
        return 0;
    }

    /**
     * OrderTakeProfit is 0.0.
     */
    public double OrderTakeProfit() throws JFException {
        return 0;
    }

    /**
     * OrderTicket is 0.
     */
    public int OrderTicket() throws JFException {
        return 0;
    }

    /**
     * OrderType is 0.
     */
    public int OrderType() throws JFException {
        return 0;
    }

    /**
     * HistoryTotal is 0, the same as OrdersHistoryTotal.
     */
    public int HistoryTotal() throws JFException {
        return 0;
    }

    /**
     * The buffer count is not kept.
     */
    public void IndicatorBuffers(int count) {

    }

    /**
     * Counted bars is 0 on every call, so a range computed as total minus counted equals the
     * total, which iBars also reports as 0.
     */
    public int IndicatorCounted() {
        return 0;
    }

    /**
     * IndicatorDigits and IndicatorShortName store nothing.
     */
    public void IndicatorDigits(int digits) {

    }

    public void IndicatorShortName(String name) {

    }

    /**
     * The arrow code is discarded.
     */
    public void SetIndexArrow(int index, int code) {

    }

    /**
     * The array is not attached to any index, and false is returned.
     */
    public boolean SetIndexBuffer(int index, double[] array) {
        return false;
    }

    /**
     * SetIndexDrawBegin, SetIndexEmptyValue, SetIndexLabel and SetIndexShift are no-ops for any
     * index.
     */
    public void SetIndexDrawBegin(int index, int begin) {

    }

    public void SetIndexEmptyValue(int index, double value) {

    }

    public void SetIndexLabel(int index, String text) {

    }

    public void SetIndexShift(int index, int shift) {

    }

    /**
     * All four SetIndexStyle overloads, from two to five parameters, do nothing but declare
     * JFException.
     */
    public void SetIndexStyle(int index, int type, int style, int width, Color clr) throws JFException {

    }

    public void SetIndexStyle(int index, int type, int style, int width) throws JFException {

    }

    public void SetIndexStyle(int index, int type, int style) throws JFException {

    }

    public void SetIndexStyle(int index, int type) throws JFException {

    }

    /**
     * SetLevelStyle, with or without a color, and SetLevelValue keep nothing.
     */
    public void SetLevelStyle(int draw_style, int line_width, Color clr) {

    }

    public void SetLevelStyle(int draw_style, int line_width) {

    }

    public void SetLevelValue(int level, double value) {

    }

    /**
     * SendMessageA, SendNotifyMessageA and PostMessageA return 0 for any handle and message, and
     * send nothing.
     */
    public int SendMessageA(int hWnd, int Msg, int wParam, int lParam) {
        return 0;
    }

    public int SendNotifyMessageA(int hWnd, int Msg, int wParam, int lParam) {
        return 0;
    }

    public int PostMessageA(int hWnd, int Msg, int wParam, int lParam) {
        return 0;
    }

    /**
     * keybd_event and mouse_event produce no input events.
     */
    public void keybd_event(int bVk, int bScan, int dwFlags, int dwExtraInfo) {

    }

    public void mouse_event(int dwFlags, int dx, int dy, int dwData, int dwExtraInfo) {

    }

    /**
     * FindWindowA returns handle 0 for any class or window name, null included.
     */
    public int FindWindowA(String lpClassName, String lpWindowName) {
        return 0;
    }

    /**
     * SetWindowTextA returns 0 whatever the text.
     */
    public int SetWindowTextA(int hWnd, String lpString) {
        return 0;
    }

    /**
     * Returns 0 characters; lpString is a Java String and cannot receive text.
     */
    public int GetWindowTextA(int hWnd, String lpString, int nMaxCount) {
        return 0;
    }

    /**
     * Text length is 0 for every handle.
     */
    public int GetWindowTextLengthA(int hWnd) {
        return 0;
    }

    /**
     * GetWindow, UpdateWindow, EnableWindow, DestroyWindow and ShowWindow all return 0 and act on
     * no window.
     */
    public int GetWindow(int hWnd, int uCmd) {
        return 0;
    }

    public int UpdateWindow(int hWnd) {
        return 0;
    }

    public int EnableWindow(int hWnd, int bEnable) {
        return 0;
    }

    public int DestroyWindow(int hWnd) {
        return 0;
    }

    public int ShowWindow(int hWnd, int nCmdShow) {
        return 0;
    }

    /**
     * SetActiveWindow and the animation, flash and close calls after it return 0.
     */
    public int SetActiveWindow(int hWnd) {
        return 0;
    }

    public int AnimateWindow(int hWnd, int dwTime, int dwFlags) {
        return 0;
    }

    public int FlashWindow(int hWnd, int dwFlags) {
        return 0;
    }

    public int CloseWindow(int hWnd) {
        return 0;
    }

    /**
     * MoveWindow and SetWindowPos ignore coordinates and sizes and return 0.
     */
    public int MoveWindow(int hWnd, int X, int Y, int nWidth, int nHeight, int bRepaint) {
        return 0;
    }

    public int SetWindowPos(int hWnd, int hWndInsertAfter, int X, int Y, int cx, int cy, int uFlags) {
        return 0;
    }

    /**
     * Visibility, minimised and maximised checks all return int 0 rather than a boolean.
     */
    public int IsWindowVisible(int hWnd) {
        return 0;
    }

    public int IsIconic(int hWnd) {
        return 0;
    }

    public int IsZoomed(int hWnd) {
        return 0;
    }

    /**
     * SetFocus returns 0 for any handle.
     */
    public int SetFocus(int hWnd) {
        return 0;
    }

    /**
     * GetFocus and GetActiveWindow report handle 0.
     */
    public int GetFocus() {
        return 0;
    }

    public int GetActiveWindow() {
        return 0;
    }

    /**
     * IsWindowEnabled returns 0.
     */
    public int IsWindowEnabled(int hWnd) {
        return 0;
    }

    /**
     * MessageBoxA and MessageBoxExA show nothing and return 0.
     */
    public int MessageBoxA(int hWnd, String lpText, String lpCaption, int uType) {
        return 0;
    }

    public int MessageBoxExA(int hWnd, String lpText, String lpCaption, int uType, int wLanguageId) {
        return 0;
    }

    /**
     * MessageBeep makes no sound and returns 0.
     */
    public int MessageBeep(int uType) {
        return 0;
    }

    /**
     * Any metric index yields 0.
     */
    public int GetSystemMetrics(int nIndex) {
        return 0;
    }

    /**
     * Has no effect and returns 0 for any flags.
     */
    public int ExitWindowsEx(int uFlags, int dwReserved) {
        return 0;
    }

    /**
     * SwapMouseButton returns 0 and changes nothing.
     */
    public int SwapMouseButton(int fSwap) {
        return 0;
    }

    /**
     * Description is null for any code, including the 0 that GetLastError returns.
     */
    public String ErrorDescription(int error_code) {
        return null;
    }

    /**
     * Every colour triple maps to 0; RGB(255, 0, 0) and RGB(0, 0, 255) both give 0.
     */
    public int RGB(int red_value, int green_value, int blue_value) {
        return 0;
    }

    /**
     * False even for equal inputs, so CompareDoubles(1.0, 1.0) returns false.
     */
    public boolean CompareDoubles(double number1, double number2) {
        return false;
    }

    /**
     * Returns null for any number and precision.
     */
    public String DoubleToStrMorePrecision(double number, int precision) {
        return null;
    }

    /**
     * IntegerToHexString(255) returns null, as does every other input.
     */
    public String IntegerToHexString(int integer_number) {
        return null;
    }

}
