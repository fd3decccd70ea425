package pl.ixranix.pomost.system.repozytorium;

import com.google.common.io.MoreFiles;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

@Repository
public class RepozytoriumWywiadow {

	private final Path katalog;
	private JAXBContext jaxbContext;
	
	@Autowired
	public RepozytoriumWywiadow(@Value("${katalog.plikow}") Path katalogPlikow, @Value("wywiady") Path katalogWywiadow, @Qualifier("msdFormularzeJaxbContext") JAXBContext jaxbContext) {
		// Relative paths are resolved under the configured files directory plus the "wywiady"
		// subdirectory; an absolute path argument would replace the base entirely.
		this.katalog = katalogPlikow.resolve(katalogWywiadow);
		this.jaxbContext = jaxbContext;
	}

	@PostConstruct
	public void init() throws IOException {
		// Creates the whole directory chain at startup; does nothing if it already exists.
		Files.createDirectories(katalog);
	}
	
	public Path katalog() {
		return katalog;
	}
	
	public boolean dokumentIstnieje(@Nonnull Path sciezka) {
		return Files.exists(wKatalogu(sciezka));
	}

	public byte[] wczytajTresc(@Nonnull Path sciezka) throws IOException  {
		return Files.readAllBytes(wKatalogu(sciezka));
	}
	
	public InputStream streamujTresc(@Nonnull Path sciezka) throws FileNotFoundException {
		return new FileInputStream(wKatalogu(sciezka).toFile());
	}
	
	/**
	 * Returns null when the file is absent rather than throwing; the cast to T is unchecked, so a
	 * wrong expected type fails only at the caller's assignment.
	 */
	public <T> T wczytaj(@Nonnull Path sciezka) {
		try {
			File plik = wKatalogu(sciezka).toFile();
			return plik.exists() ? (T) unmarshaller().unmarshal(plik) : null;
		} catch (JAXBException impossible) {
			// JAXB failures are rethrown unchecked, so callers get no checked exception for
			// malformed XML.
			throw new RuntimeException(impossible);
		}
	}
	
	public <T> T wczytaj(@Nonnull byte[] dokument) throws JAXBException {
		try (InputStream input = new ByteArrayInputStream(dokument)) {
			return (T) unmarshaller().unmarshal(input);
		} catch (IOException impossible) {
			throw new RuntimeException(impossible);
		}
	}

	public void zapisz(@Nonnull byte[] tresc, @Nonnull Path sciezka) throws IOException {
		Path pelnaSciezka = wKatalogu(sciezka);
		// Parent directories are created first so that writing to a nested path that does not
		// exist yet succeeds.
		uwtorzWszystkieDoRodzicaWlacznie(pelnaSciezka);
		Files.write(pelnaSciezka, tresc);
	}

	public<T> void zapisz(@Nonnull T dokument, @Nonnull Path sciezka) {
		try {
			Path pelnaSciezka = wKatalogu(sciezka);
			uwtorzWszystkieDoRodzicaWlacznie(pelnaSciezka);
			marshaller().marshal(dokument, pelnaSciezka.toFile());
		} catch (Throwable t) {
			throw new RuntimeException(t);
		}
	}

	public void usun(@Nonnull Path sciezka) throws IOException {
		Files.deleteIfExists(wKatalogu(sciezka));
	}

	/**
	 * A new marshaller per call, since JAXB marshallers are not thread-safe while the context is
	 * shared.
	 */
	private Marshaller marshaller() throws JAXBException {
		Marshaller marshaller = jaxbContext.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_ENCODING, StandardCharsets.UTF_8.name());
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		return marshaller;
	}
	
	private Unmarshaller unmarshaller() throws JAXBException {
		return jaxbContext.createUnmarshaller();
	}

	/** The document's full path; a path that leads out of the folder of interviews is refused. */
	private Path wKatalogu(Path sciezka) {
		Path pelnaSciezka = katalog.resolve(sciezka).normalize();
		if (!pelnaSciezka.startsWith(katalog.normalize())) {
			throw new IllegalArgumentException("Ścieżka poza katalogiem wywiadów: " + sciezka);
		}
		return pelnaSciezka;
	}

	private void uwtorzWszystkieDoRodzicaWlacznie(java.nio.file.Path sciezka) throws IOException {
		MoreFiles.createParentDirectories(sciezka);
	}
}
