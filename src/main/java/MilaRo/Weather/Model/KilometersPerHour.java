package MilaRo.Weather.Model;

@SuppressWarnings("unused")
final class KilometersPerHour {
    private Double $Alias;
    private KilometersPerHour(){}
}
