/*
 * Integer constants that getstormType uses to classify a storm.
 */
package MilaRo.Weather.Data;

public final class StormType 
{
  private int value;
  
  public static final int Hurricane = 0;
  public static final int Prediction = 1;
}
