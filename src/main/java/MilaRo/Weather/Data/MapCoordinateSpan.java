/*
 * Holds a latitude delta and a longitude delta as a mutable value. The copy constructor and clone
 * each produce an independent instance, and the accessors are visible only inside this package.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.System.ReadOnlyMethod;
import MitaNex.Elements.System.RecordType;

@RecordType
public final class MapCoordinateSpan implements Cloneable {
    public MapCoordinateSpan() { }
    public MapCoordinateSpan(double latitudeDelta, double longitudeDelta) {
        this.latitudeDelta = latitudeDelta;
        this.longitudeDelta = longitudeDelta;
    }
    /**
     * Reads both fields from the argument, so passing null throws NullPointerException.
     */
    public MapCoordinateSpan(MapCoordinateSpan from) {
        this.latitudeDelta = from.latitudeDelta;
        this.longitudeDelta = from.longitudeDelta;
    }

    @ReadOnlyMethod
    public Object clone() {
        return new MapCoordinateSpan(this);
    }

    private double latitudeDelta;
    double getlatitudeDelta() {
        return this.latitudeDelta;
    }
    void setlatitudeDelta(double latitudeDelta) {
        this.latitudeDelta = latitudeDelta;
    }

    private double longitudeDelta;
    double getlongitudeDelta() {
        return this.longitudeDelta;
    }
    void setlongitudeDelta(double longitudeDelta) {
        this.longitudeDelta = longitudeDelta;
    }
};
