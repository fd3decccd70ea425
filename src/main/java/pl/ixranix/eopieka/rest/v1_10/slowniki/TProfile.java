package pl.ixranix.eopieka.rest.v1_10.slowniki;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.google.common.io.Resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.List;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.integracja.eopieka.v1_10.model.TProfilDiety;
import pl.ixranix.pomost.integracja.eopieka.v1_10.model.TProfilOpieki;
import pl.ixranix.pomost.integracja.eopieka.v1_10.model.TProfileTeleopieki;

/**
 Budowniczy typu profil.
 */
@Component
class TProfile {

	/**
	 * Reads timestamps as nanoseconds and registers the java.time module so profile dates in the
	 * JSON map to java.time types.
	 */
	private final ObjectMapper objectMapper = JsonMapper.builder()
																												.addModule(new JavaTimeModule())
																												.configure(DeserializationFeature.READ_DATE_TIMESTAMPS_AS_NANOSECONDS, true)
																												.build();

	/**
	 * Loads care profiles from a classpath resource; a missing resource fails in getResource with
	 * IllegalArgumentException, and read errors are rethrown unchecked.
	 */
	public List<TProfilOpieki> profileOpieki() {
		try {
			URL url = Resources.getResource("json/wis/ProfileOpieki.json");
			return objectMapper.readerForListOf(TProfilOpieki.class)
													 .readValue(url);
		} catch (IOException wyjatek) {
			throw new UncheckedIOException(wyjatek);
		}
	}

	/**
	 * Same pattern for diet profiles; the file is read again on every call.
	 */
	public List<TProfilDiety> profileDiety() {
		try {
			URL url = Resources.getResource("json/wis/ProfileDiety.json");
			return objectMapper.readerForListOf(TProfilDiety.class)
													 .readValue(url);
		} catch (IOException wyjatek) {
			throw new UncheckedIOException(wyjatek);
		}
	}

	/**
	 * Same pattern for telecare profiles.
	 */
	public List<TProfileTeleopieki> profileTeleopieki() {
		try {
			URL url = Resources.getResource("json/wis/ProfileTeleopieki.json");
			return objectMapper.readerForListOf(TProfileTeleopieki.class)
													 .readValue(url);
		} catch (IOException wyjatek) {
			throw new UncheckedIOException(wyjatek);
		}
	}
}
