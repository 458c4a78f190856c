/*
 * Holds one private long; its private constructor blocks outside instantiation.
 */
package MilaRo.Weather.Data;

final class Color {

    private long value;

    private Color() {
    }

}
