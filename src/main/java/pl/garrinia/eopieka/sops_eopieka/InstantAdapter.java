package pl.garrinia.eopieka.sops_eopieka;

import java.time.Instant;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * JAXB Adapter for java.time.Instant
 */
final class InstantAdapter extends XmlAdapter<String, Instant> {

	@Override
	public Instant unmarshal(String string) {
		// Instant.parse accepts only ISO-8601 instants such as 2020-01-01T10:00:00Z; a time
		// without an offset throws DateTimeParseException.
		return string != null ? Instant.parse(string) : null;
	}

	@Override
	public String marshal(Instant instant) {
		// Always written in UTC with a Z suffix.
		return instant != null ? instant.toString() : null;
	}

}
