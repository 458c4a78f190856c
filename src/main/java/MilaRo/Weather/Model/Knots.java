/*
 * Final class holding one private Double; its private constructor blocks instantiation from
 * outside.
 */
package MilaRo.Weather.Model;

@SuppressWarnings("unused")
final class Knots {
    private Double value;
    private Knots(){}
}
