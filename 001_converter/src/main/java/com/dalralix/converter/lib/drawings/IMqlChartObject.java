/*
 * Declares what a chart drawing object offers beyond IConnectorChartObject: a numeric type code,
 * untyped get and set by property id, MQL5-style accessors keyed by property id and modifier, and
 * named accessors for style, anchor points, text, levels and screen-corner placement.
 */
package com.dalralix.converter.lib.drawings;

import com.dalralix.api.drawings.IScreenLabelChartObject;
import com.dalralix.converter.lib.helpers.IConnectorChartObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Stroke;

public interface IMqlChartObject extends IConnectorChartObject
{
  public int getMqlType();
  public void set( int propertyId, double value);
  public double get(int propertyId);

  /**
   * Each typed setter has a getter keyed by the same property id and modifier.
   */
  public void setIntMQL5( int propertyId, int modifier, long value);
  public int getIntMQL5( int propertyId, int modifier );
  public void setDoubleMQL5( int propertyId, int modifier, double value);
  public double getDoubleMQL5( int propertyId, int modifier );
  public void setStringMQL5( int propertyId, int modifier, String value);
  public String getStringMQL5( int propertyId, int modifier );

  public Font getFont();
  /**
   * Redeclaring toString adds no obligation, since every class inherits one from Object.
   */
  public String toString();

  float getFillOpacity();

  boolean isBack();

  void setBack(boolean back);

  boolean isRay();

  void setRay(boolean ray);

  boolean isEllipse();

  void setEllipse(boolean ellipse);

  double getScale();

  void setScale(double scale);

  double getAngle();

  void setAngle(double angle);

  int getArrowcode();

  void setArrowcode(int arrowcode);

  int getTimeframes();

  void setTimeframes(int timeframes);

  double getDeviation();

  void setDeviation(double deviation);

  /**
   * Anchor times and prices are set and read separately, each by point index.
   */
  void setTime(int index, long time);

  void setPrice(int index, double price);

  String getText();

  void setText(String text);

  void setText(String text, Font font);

  Color getColor();

  void setColor(Color color);

  float getOpacity();

  void setOpacity(float opacity);

  Stroke getStroke();

  void setStroke(Stroke lineStroke);

  /**
   * Takes an MQL4 line-style code as an int, unlike setStroke, which takes a Stroke.
   */
  void setLineStyle(int lineStyleMQL4);

  float getLineWidth();

  void setLineWidth(float lineWidth);

  long getTime(int index);

  double getPrice(int index);

  String getLevelLabel(int index);

  void setLevelLabel(int level, String label);

  /**
   * Level values are boxed, so a read may return null.
   */
  Double getLevelValue(int index);

  void setLevelValue(int index, Double value);

  IScreenLabelChartObject.Corner getCorner();

  void setCorner(IScreenLabelChartObject.Corner corner);

  int getxDistance();

  void setxDistance(int xDistance);

  int getyDistance();

  void setyDistance(int yDistance);
}
