/*
 * Describes a named latitude/longitude bounding box with an optional flag string, and tests
 * whether a point lies strictly inside it.
 */
package MilaRo.Weather.Data;

public class Region
{
	private final double maxLatitude;
	private final double maxLongitude;
	private final double minLatitude;
	private final double minLongitude;
	private final String name;

	private final String flag;

	/**
	 * Only name must be non-null. Bounds are stored unchecked, so with min >= max on an axis,
	 * isInRegion returns false for every point.
	 */
	Region(String name, double minLat, double maxLat, double minLong, double maxLong, String flag)
	{
		if (name == null)
			throw new IllegalArgumentException("name");

		this.name = name;

		this.minLatitude = minLat;
        this.maxLatitude = maxLat;

		this.minLongitude = minLong;
        this.maxLongitude = maxLong;

        this.flag = flag;
	}

	public String getflag()
	{
		return flag;
	}

	public String getinOrOnRegionString()
	{
		return String.format("on %s", this.name);
	}

	public double getmaxLatitude()
	{
		return this.maxLatitude;
	}

	public double getmaxLongitude()
	{
		return this.maxLongitude;
	}

	public double getminLatitude()
	{
		return this.minLatitude;
	}

	public double getminLongitude()
	{
		return this.minLongitude;
	}

	public String getname()
	{
		return this.name;
	}

	boolean isInRegion__latitude__longitude(double latitude, double longitude)
	{
		// Edges are exclusive: with latitude bounds 10 and 20, a latitude of 10 or 20 gives false,
		// while 15 passes.
		return !(latitude <= this.minLatitude || latitude >= this.maxLatitude || longitude <= this.minLongitude || longitude >= this.maxLongitude);
	}
}
