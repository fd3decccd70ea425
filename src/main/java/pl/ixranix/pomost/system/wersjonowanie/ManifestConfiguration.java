package pl.ixranix.pomost.system.wersjonowanie;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.Manifest;

import javax.servlet.ServletContext;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The application's manifest ({@code /META-INF/MANIFEST.MF} of the web application) as the
 * {@code appManifest} map that {@link ManifestAplikacji} reads; the web application folder holds it,
 * so an unpackaged run reads it too.
 */
@Configuration
public class ManifestConfiguration {

	@Bean
	public Map<String, String> appManifest(ServletContext servletContext) throws IOException {
		// Keys are sorted by attribute name.
		Map<String, String> manifest = new TreeMap<String, String>();
		try (InputStream input = servletContext.getResourceAsStream("/META-INF/MANIFEST.MF")) {
			// A missing manifest gives an empty map rather than failing startup.
			if (input != null) {
				// Only the main section is read, and attribute names become plain strings.
				new Manifest(input).getMainAttributes().forEach((klucz, wartosc) -> manifest.put(klucz.toString(), wartosc.toString()));
			}
		}
		return manifest;
	}
}
