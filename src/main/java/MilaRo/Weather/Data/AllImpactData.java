/*
 * Holds a list of impacts on top of the WeatherData fields, read from and written back to an
 * "Impacts" array in a JSON node. The package-private JSON constructor builds one ImpactData per
 * array entry, and ToJson writes them back in the same order. toString joins each impact's text
 * with line breaks.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.Environment;
import MitaNex.Elements.RTL.JsonArray;
import MitaNex.Elements.RTL.JsonNode;

import Swift.Array;

import java.io.Closeable;
import java.util.Iterator;

public class AllImpactData extends WeatherData
{

	private Array<ImpactData> impacts;

	AllImpactData()
	{
		super();

		impacts = new Swift.Array<>();
	}

	AllImpactData(JsonNode json)
	{
		super(json);

		if (json == null)
			throw new IllegalArgumentException("json");

		impacts = new Swift.Array<>();

		try
		{
			JsonNode item = json.getItem("Impacts");
			// A missing or non-array "Impacts" value leaves the list empty.
			JsonArray impacts = !(item instanceof JsonArray) ? null : (JsonArray)item;

			if (impacts != null)
			{
				Iterator<JsonNode> enumerator = impacts.iterator();
				if (enumerator != null)
					try
					{
						while (enumerator.hasNext())
						{
							// Unlike the forecast days, null entries are not skipped and are
							// passed straight to ImpactData.
							JsonNode impact = enumerator.next();

							{
								// Clones the current list, appends, and assigns the field
								// directly, since this class has no setter.
								Array updatedImpacts = this.impacts;
								if (updatedImpacts != null)
									updatedImpacts = (Swift.Array)updatedImpacts.clone();
								updatedImpacts.append(new ImpactData(impact));
								this.impacts = updatedImpacts;
							}
						}
					}
					finally
					{
						if (enumerator instanceof Closeable)
							((Closeable)enumerator).close();
					}
			}
		}
		catch (Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	@Override
	public JsonNode ToJson()
	{
		JsonNode json = super.ToJson();
		JsonArray impacts = new JsonArray();

		// The array is attached before it is filled, so the entries added below appear in the
		// returned node.
		json.setItem("Impacts", impacts);

		for (ImpactData day : getImpacts())
		{
			impacts.Add(day.ToJson());
		}

		return json;
	}

	public Array<ImpactData> getImpacts()
	{
		return impacts;
	}

	@Override
	public String toString()
	{
		String result = "";

		for (ImpactData impact : getImpacts())
		{
			// A line break goes only between impacts, never before the first one.
			if ((result != null ? result.length() : 0) > 0)
				result = MitaNex.Elements.RTL.String.op_Addition(result, Environment.getLineBreak());
			result = MitaNex.Elements.RTL.String.op_Addition(result, impact.toString());
		}

		return result;
	}

	// Rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
