package pl.ixranix.tt_application.paths;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.servlet.ServletContext;

/**
 * Folders of the servlet container the application runs in.
 */
public final class Catalina {

	private Catalina() {
	}

	/**
	 * The container's configuration folder: {@code conf} under the {@code catalina.base} system
	 * property, or under the working folder where the container sets none. It is created when
	 * missing, so the external configuration can be written there.
	 */
	public static Path conf(ServletContext servletContext) {
		// Without catalina.base, conf lands under the JVM's working folder.
		Path conf = Paths.get(System.getProperty("catalina.base", System.getProperty("user.dir")), "conf");
		try {
			// Returns quietly when the folder exists. A file of that name or missing rights
			// throws, rethrown unchecked.
			return Files.createDirectories(conf);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
