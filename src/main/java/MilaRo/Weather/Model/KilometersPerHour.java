/*
 * Final class holding one private Double; its private constructor blocks instantiation from
 * outside.
 */
package MilaRo.Weather.Model;

@SuppressWarnings("unused")
final class KilometersPerHour {
    private Double value;
    private KilometersPerHour(){}
}
