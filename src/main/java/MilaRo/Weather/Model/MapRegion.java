/*
 * Holds a region's name, read through INamedObject with getName final, and an optional size that
 * starts null.
 */
package MilaRo.Weather.Model;

import MilaRo.Weather.INamedObject;

public class MapRegion implements INamedObject {

	private String name;
	@Override
	public final String getName() {
		return name;
	}
	private Integer size;

	public Integer getSize() {
		return size;
	}

	public void setName(String value) {
		name = value;
	}

	public void setSize(Integer value) {
		size = value;
	}

}
