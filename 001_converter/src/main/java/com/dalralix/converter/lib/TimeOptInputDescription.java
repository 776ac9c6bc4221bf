/*
 * Holds an optional TimeWrapperMql default for an indicator input and exposes it to the
 * OptInputDescription API as text.
 */
package com.dalralix.converter.lib;

import com.dalralix.api.indicators.OptInputDescription;

public class TimeOptInputDescription  implements OptInputDescription
{
  private TimeWrapperMql defaultValue;
  public TimeOptInputDescription() {}

  public TimeOptInputDescription( TimeWrapperMql defaultValue )
  {
    this.defaultValue = defaultValue;
  }

  public TimeWrapperMql getDefaultValue()
  {
    return defaultValue;
  }

  public void setDefaultValue(TimeWrapperMql defaultValue)
  {
    this.defaultValue = defaultValue;
  }

  /**
   * String.valueOf yields the string "null" when no default was set.
   */
  public Object getOptInputDefaultValue()
  {
    return String.valueOf( defaultValue );
  }
}
