package MilaRo.Weather.Data;

/**
 * Direction of a beach: unknown, here, north-west or south-east
 */
public final class WeatherBeachDirection {

/**
 * Plain int codes rather than an enum. Unknown is 0.
 */
public final static int Unknown=0, Here=1,NorthWest=2, SouthEast=3;
    private int value;

}
