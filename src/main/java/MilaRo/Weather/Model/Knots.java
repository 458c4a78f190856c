package MilaRo.Weather.Model;

@SuppressWarnings("unused")
final class Knots {
    private Double $Alias;
    private Knots(){}
}
