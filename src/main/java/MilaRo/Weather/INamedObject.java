/*
 * Contract for any object that reports a name through getName.
 */
package MilaRo.Weather;

public interface INamedObject {
    String getName();
}
