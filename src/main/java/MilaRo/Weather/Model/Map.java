/*
 * Describes a rectangular map: a latitude/longitude box drawn onto a width-by-height pixel grid
 * that also spans a set number of kilometres, plus a table of named regions keyed by byte codes.
 * Static factories build the Curaçao map by first filling the region table and then, for the 150
 * km variant, setting the grid size and bounds. The conversion methods turn latitude and longitude
 * into pixel positions and back. They also turn a wind vector and a number of elapsed minutes into
 * a pixel offset, using the blocks-per-kilometre ratios. Each derived value is null whenever a
 * field it reads is still null, so a map without bounds or size yields nulls rather than
 * exceptions.
 */
package MilaRo.Weather.Model;

import java.util.HashMap;

public class Map {
    
    /**
     * Region codes used as keys in the regions table; they are cast to byte when stored, so 0x80
     * becomes -128.
     */
    public static final int ArubaRegionKey = 0x20;
    public static final int CuracaoRegionKey = 0x40;
    public static final int KleinCuracaoRegionKey = 0x60;
    public static final int BonaireRegionKey = 0x80;
    
    protected final Object lock = new Object();
    private boolean initializedRegions;
    private Byte[] data;
    private Byte[] noiseData;
    /**
     * Bounds, sizes and kilometre spans start null until a factory such as getCuraçao150 fills
     * them in.
     */
    private Double easternMostLongitude;
    private Boolean drawBoxes = false;
    private Boolean drawGridLines = false;
    private Integer height;
    private Double heightInKilomenters;
    private String name;
    private Double northernMostLatitude;
    private HashMap<Byte,MapRegion> regions;
    private Double southernMostLatitude;
    private Double westernMostLongitude;
    private Integer width;
    private Double widthInKilomenters;
    /**
     * Builds a map with only a name and nine regions, leaving size, bounds and kilometres null.
     * Keys above 0x7F wrap to negative bytes (0xA0 is -96, 0xF0 is -16), so lookups must cast the
     * same way. Each put goes through getRegions, which creates the table on first use.
     */
    public static Map getCuraçao() {
        var result = new Map();
        result.name = "Curaçao";
        MapRegion aruba = new MapRegion();
        aruba.setName("Aruba");
        result.getRegions().put(Byte.valueOf((byte)ArubaRegionKey), aruba);
        MapRegion curacao = new MapRegion();
        curacao.setName("Curaçao");
        result.getRegions().put(Byte.valueOf((byte)CuracaoRegionKey), curacao);
        MapRegion kleinCuracao = new MapRegion();
        kleinCuracao.setName("Klein Curaçao");
        result.getRegions().put(Byte.valueOf((byte)KleinCuracaoRegionKey), kleinCuracao);
        MapRegion bonaire = new MapRegion();
        bonaire.setName("Bonaire");
        result.getRegions().put(Byte.valueOf((byte)BonaireRegionKey), bonaire);
        MapRegion islasLasAves = new MapRegion();
        islasLasAves.setName("Islas Las Aves");
        result.getRegions().put((byte) 0xA0, islasLasAves);
        MapRegion losRoques = new MapRegion();
        losRoques.setName("Los Roques");
        result.getRegions().put((byte) 0xB0, losRoques);
        MapRegion islaLaOrchila = new MapRegion();
        islaLaOrchila.setName("Isla La Orchila");
        result.getRegions().put((byte) 0xC0, islaLaOrchila);
        MapRegion islaLaTortuga = new MapRegion();
        islaLaTortuga.setName("Isla La Tortuga");
        result.getRegions().put((byte) 0xD0, islaLaTortuga);
        MapRegion southAmerica = new MapRegion();
        southAmerica.setName("South America");
        result.getRegions().put((byte) 0xF0, southAmerica);

        return result;
    }

    /**
     * Centre of the 150 km map, whose bounds in getCuraçao150 lie 1.38 degrees either side of
     * these values on both axes.
     */
    public static final double CuracaoCenterLatitude = 12.178351;
    public static final double CuracaoCenterLongitude = -68.94937;
    
    /**
     * 720 pixels over 150 km gives 4.8 blocks per kilometre (about 0.208 km per block), which the
     * wind offset methods use.
     */
    public static Map getCuraçao150() {
        var result = getCuraçao();
        result.height = 720;
       result.width = 720;
        result.heightInKilomenters =  150.0;
        result.widthInKilomenters = 150.0; // 720 pixels per 150 km
        result.northernMostLatitude = 13.558350999999998; // center of the island = 12.178351, south = 10.798351, north = 13.558351
        result.southernMostLatitude = 10.798351;
        // the center of the island is at -68.94937 and the west and east are -70.32937 and -67.56937
        result.easternMostLongitude = -67.56937;
        result.westernMostLongitude = -70.32937;
        return result;
    }
    
    /**
     * Sets only the kilometre span on top of getCuraçao and leaves pixel size and bounds null, so
     * coordinate conversions and wind offsets on this map return null.
     */
    public static Map getCuraçao450() {
        var result = getCuraçao();
        result.heightInKilomenters = 450.0;
        result.widthInKilomenters = 450.0;
        return result;
    }

    
    private void setEasternMostLongitude(Double value) {
        easternMostLongitude = value;
    }


    private void setHeight(Integer value) {
        height = value;
    }


    private void setHeightInKilomenters(Double value) {
        heightInKilomenters = value;
    }


    private void setName(String value) {
        name = value;
    }


    private void setNorthernMostLatitude(Double value) {
        northernMostLatitude = value;
    }


    private void setSouthernMostLatitude(Double value) {
        southernMostLatitude = value;
    }


    private void setWesternMostLongitude(Double value) {
        westernMostLongitude = value;
    }


    private void setWidth(Integer value) {
        width = value;
    }


    private void setWidthInKilomenters(Double value) {
        widthInKilomenters = value;
    }

    /**
     * Computes y = (north - latitude) / ((north - south) / height); the int cast truncates toward
     * zero rather than rounding. On the 150 km map, 2.76 degrees over 720 rows is about 0.00383
     * degrees per row, so the centre latitude 12.178351 lands near row 360 and the northern bound
     * at 0.
     */
    public Integer LatitudeToY(Double latitude) {
        var latRange = (northernMostLatitude != null) && (southernMostLatitude != null) ? ( northernMostLatitude - southernMostLatitude) : null;
        var distFromTop = (northernMostLatitude != null) && (latitude  != null) ?         northernMostLatitude - latitude                  : null;
        var latPerPixel = (latRange != null) && (height != null) ? latRange / height                                                       : null;
        var result = (distFromTop != null) && (latPerPixel != null) ? distFromTop/ latPerPixel : null;
        return result != null ? (int)(result.doubleValue() ) : null;

    }

    /**
     * Counts pixels westward from the eastern edge and subtracts that count from width, so the
     * eastern bound itself gives x = width and the western bound gives 0. On the 150 km map, the
     * centre longitude -68.94937 is 1.38 degrees from the east, about 360 pixels, so x comes out
     * near 360.
     */
    public Integer LongitudeToX(Double longitude) {
        var longRange = (easternMostLongitude != null) && (westernMostLongitude != null) ? ( easternMostLongitude - westernMostLongitude) : null;
        var distFromEast = (easternMostLongitude != null) && (longitude != null) ? easternMostLongitude - longitude : null;
        var longPerPixel = (longRange != null) && (width != null) ? longRange / width : null;
        var pixelsFromEast = (distFromEast != null) && (longPerPixel != null) ? distFromEast / longPerPixel : null;
        // truncated to whole pixels before being measured from the right edge
        var pixelsFromEastTruncated = pixelsFromEast != null ? (Integer)(int)(pixelsFromEast.doubleValue()) : null;
        return (width != null) && (pixelsFromEastTruncated != null) ? width - pixelsFromEastTruncated : null;
    }


    /**
     * windSpeed must be non-null because its getter is called directly. Example on the 150 km map:
     * speedX of 10 km/h over 30 minutes covers 10*30/60 = 5 km, which is negated to -5 and
     * multiplied by 4.8 blocks per km to give -24, truncated toward zero.
     */
    public Integer XOffsetForWindSpeed____Minutes(WindSpeed windSpeed, Integer minutesSinceLastSample) {
        var xKmsPerHour = windSpeed.getSpeedX() != null && minutesSinceLastSample != null ? windSpeed.getSpeedX() * minutesSinceLastSample : null;
        var xKmsForDuration = xKmsPerHour != null ? xKmsPerHour / (1.0*60.0) : null;
        var xKmsForDurationInverted = xKmsForDuration != null ? - xKmsForDuration : null;
        var xBlocksForDuration = (xKmsForDurationInverted != null) && (getBlocksPerKilometerX() != null)
        		? (xKmsForDurationInverted  * getBlocksPerKilometerX()) 
        				: null;
        return xBlocksForDuration != null ? (int)(xBlocksForDuration.doubleValue() ) : null;
    }


    /**
     * Inverse of LongitudeToX without truncation: longitude = east - (width - x) * (east - west) /
     * width, so x = 0 gives the western bound and x = 360 on the 150 km map gives -68.94937.
     */
    public Double XToLongitude(Integer x) {
    	var longRange = (easternMostLongitude  != null) && (westernMostLongitude  != null) ? easternMostLongitude  - westernMostLongitude  : null;
    	var numBlocksFromLeft = (width  != null) && (x  != null) ? width  - x  : null;
    	var longPerBlock = (longRange  != null) && (width  != null) ? longRange  / width  : null;
    	var longOffsetForX = (longPerBlock != null) && (numBlocksFromLeft != null) ? numBlocksFromLeft * longPerBlock : null;
    	return (easternMostLongitude != null) && (longOffsetForX != null) ? (easternMostLongitude - longOffsetForX) : null;
    }


    /**
     * Uses the same scaling as the X offset but without negation: speedY of 10 km/h for 30 minutes
     * on the 150 km map is 5 km, times 4.8, giving 24 rows. windSpeed must be non-null.
     */
    public Integer YOffsetForWindSpeed____Minutes(WindSpeed windSpeed, Integer minutesSinceLastSample) {
        var yKmsPerHour = (windSpeed.getSpeedY() != null) && (minutesSinceLastSample != null) 
        		? ((windSpeed.getSpeedY()  * minutesSinceLastSample)) 
        				: null;

        var yKmsForDuration = (yKmsPerHour != null) ? yKmsPerHour / (1.0 * 60.0) : null;
        var yBlocksForDuration = (yKmsForDuration != null) && (getBlocksPerKilometerY() != null) 
        		? yKmsForDuration  * getBlocksPerKilometerY() 
        				: null;
        		
        return (yBlocksForDuration != null) ? (int)(yBlocksForDuration.doubleValue() ) : null;
    }

	/**
	 * Inverse of LatitudeToY without truncation: latitude = north - y * (north - south) / height,
	 * so y = 0 gives the northern bound and y = height gives the southern bound.
	 */
	public Double YToLatitude(Integer y) {
    	var rangeNorthToSouth = (northernMostLatitude  != null) && (southernMostLatitude  != null) ? northernMostLatitude  - southernMostLatitude  : null;
    	var degreesPerBlock = (height  != null) && (rangeNorthToSouth != null) ? rangeNorthToSouth / height : null;
    	var latitudeOffset = (degreesPerBlock != null) && (y != null) ? degreesPerBlock * y : null;
    	return (northernMostLatitude  != null) && (latitudeOffset != null) 
    			? (northernMostLatitude  - latitudeOffset) 
    					: null;
	}

	/**
	 * Pixels per kilometre horizontally, 720 / 150 = 4.8 on the 150 km map.
	 */
	public Double getBlocksPerKilometerX() {
        return (width != null) && (widthInKilomenters != null)
        		? width / widthInKilomenters 
        				: null;
	}
	
	public Double getBlocksPerKilometerY() {
        return (height != null) && (heightInKilomenters != null)
        		? (height / heightInKilomenters) 
        				: null;
	}


    public Byte[] getData() {
        return data;
    }


    public Boolean getDrawBoxes() {
        return drawBoxes;
    }


    public Boolean getDrawGridLines() {
        return drawGridLines;
    }


    public Double getEasternMostLongitude() {
        return easternMostLongitude;
    }


    public Integer getHeight() {
        return height;
    }


    public Double getHeightInKilomenters() {
        return heightInKilomenters;
    }

    /**
     * Reciprocal of getBlocksPerKilometerX: 150 / 720, about 0.208 km per pixel.
     */
    public Double getKilometersPerBlockX() {
    	return (widthInKilomenters != null)
    			&& (width != null) 
    			? widthInKilomenters / width : null;
    }

    public Double getKilometersPerBlockY() {
    	return (heightInKilomenters != null)
    			&& (height != null) 
    			? heightInKilomenters / height : null;
    }

    public String getName() {
        return name;
    }


    public Byte[] getNoiseData() {
        return noiseData;
    }


    public Double getNorthernMostLatitude() {
        return northernMostLatitude;
    }


    /**
     * Creates the table on the first call, re-checking the flag inside the lock before creating
     * it. Later calls return the same mutable instance, which the factories fill directly.
     */
    public HashMap<Byte,MapRegion> getRegions() {
        if (!initializedRegions) synchronized(lock) { 
            if (!initializedRegions) { 
                regions = new HashMap<Byte,MapRegion>(); initializedRegions = true; 
            } 
        } return regions; 
    }


    public Double getSouthernMostLatitude() {
        return southernMostLatitude;
    }


    public Double getWesternMostLongitude() {
        return westernMostLongitude;
    }


    public Integer getWidth() {
        return width;
    }


    public Double getWidthInKilomenters() {
        return widthInKilomenters;
    }


    public void setData(Byte[] value) {
        data = value;
    }


    public void setDrawBoxes(Boolean value) {
        drawBoxes = value;
    }


    public void setDrawGridLines(Boolean value) {
        drawGridLines = value;
    }


    public void setNoiseData(Byte[] value) {
        noiseData = value;
    }


    /**
     * Prints the name and kilometre span, for example "<Curaçao 150.0x150.0 km>"; missing spans
     * appear as null.
     */
    @Override
    public String toString() {
        return String.format("<%s %sx%s km>", name, widthInKilomenters, heightInKilomenters);
    }


}
