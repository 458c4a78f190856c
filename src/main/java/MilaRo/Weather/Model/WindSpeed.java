/*
 * Holds a wind vector: an angle in degrees, a speed in km/h and its X and Y components, which the
 * marker-taking constructor computes once.
 */
package MilaRo.Weather.Model;

import MitaNex.Elements.RTL.Convert;
import MitaNex.Elements.System.ReadOnlyMethod;
import MitaNex.Elements.System.RecordType;

@RecordType
public final class WindSpeed implements Cloneable {

	public WindSpeed() {
	}

	public WindSpeed(WindSpeed windSpeed) {
		super();
		speed = windSpeed.speed;
		speedX = windSpeed.speedX;
		speedY = windSpeed.speedY;
		angle = windSpeed.angle;
	}

	// converts knots to km/h
	public WindSpeed(Double angle, Double speedInKnots) {
		// One knot is 1.852 km/h, so 10 knots becomes 18.52 km/h; the null marker only selects the
		// km/h overload, whose other parameters match this one.
		this(angle, speedInKnots != null ? speedInKnots * 1.852 : null, null);
	}

	@SuppressWarnings("unused")
	public WindSpeed(Double angle, Double speedInKilometersPerHour, ConstructorMarker dummy) {
		super();
		speed = speedInKilometersPerHour;
		this.angle = angle;

		// X is speed times the sine and Y is speed times the cosine of the angle in radians, so 0
		// degrees puts all speed in Y and 90 degrees puts it in X. A null angle counts as 0 for
		// the components but stays null in the field.
		Double angleInRadians = angle != null ? angle * Math.PI : null;
		Double angleFinal = angleInRadians != null ? angleInRadians / 180.0 : null; 
		speedX = speedInKilometersPerHour != null ? 
				 speedInKilometersPerHour * Math.sin(angleFinal != null ? angleFinal : 0.0) : null;
		speedY = speedInKilometersPerHour != null ? 
				 speedInKilometersPerHour * Math.cos(angleFinal != null ? angleFinal : 0.0) : null;
	}


	public abstract class ConstructorMarker {
	}

	@Override
	@ReadOnlyMethod
	public Object clone() {
		return new WindSpeed(this); 
	}

	private Double angle;
	public Double getAngle() {
		return angle;
	}

	private Double speed;
	public Double getSpeed() {
		return speed;
	}

	private Double speedX;
	public Double getSpeedX() {
		return speedX;
	}

	private Double speedY;
	public Double getSpeedY() {
		return speedY;
	}

	/**
	 * Changes only the angle; speedX and speedY keep the values computed at construction.
	 */
	public void setAngle(Double value) {
		angle = value;
	}

	@Override
	public String toString() {
		return String.format("<%s km/h at %sº - (%s from the North, %s from the East)>",
				Convert.ToString(speed != null ? speed : 0.0, 2, 0, null), angle,
				Convert.ToString(speedY != null ? speedY : 0.0, 2, 0, null),
				Convert.ToString(speedX != null ? speedX : 0.0, 2, 0, null));
	}

	/**
	 * Compares angle, speedX and speedY but not speed; two nulls match, and a null against a value
	 * does not. Both arguments must be non-null.
	 */
	public static Boolean op_Equality(WindSpeed lhs, WindSpeed rhs) {
		return ((lhs.angle != null) ? ((rhs.angle != null) && lhs.angle.doubleValue() == rhs.angle.doubleValue()) 
				: (rhs.angle != null) == false) &&
				
				((lhs.speedX != null) ? ((rhs.speedX != null) && lhs.speedX.doubleValue() == rhs.speedX.doubleValue()) 
				: (rhs.speedX != null) == false) &&
				
				((lhs.speedY != null) ? ((rhs.speedY != null) && lhs.speedY.doubleValue() == rhs.speedY.doubleValue()) 
				: (rhs.speedY != null) == false);
	}

}
