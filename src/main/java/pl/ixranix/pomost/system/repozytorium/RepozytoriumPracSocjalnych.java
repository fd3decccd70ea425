package pl.ixranix.pomost.system.repozytorium;

import com.google.common.base.CharMatcher;
import com.google.common.io.MoreFiles;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

/**
 * Files attached to social work entries, kept under "prace_socjalne" in the files folder, each
 * under the random UUID it gets when saved (laid out as RepozytoriumZalacznikow does).
 */
@Repository
public class RepozytoriumPracSocjalnych {

	/**
	 * The UUID without hyphens has 32 hex characters. The first 2 name a subfolder (at most 256)
	 * and the remaining 30 name the file, e.g. prace_socjalne/3f/2a….
	 */
	private static final int PREFIKS_LICZBA_ZNAKOW = 2;

	private final Path katalog;

	@Autowired
	public RepozytoriumPracSocjalnych(@Value("${katalog.plikow}") Path katalogPlikow) {
		this.katalog = katalogPlikow.resolve("prace_socjalne");
	}

	@PostConstruct
	public void init() throws IOException {
		// Created at startup, so the prefix folders can be made beneath it.
		Files.createDirectories(katalog);
	}

	public UUID zapisz(byte[] tresc) throws IOException {
		UUID identyfikator = UUID.randomUUID();
		Path sciezka = sciezka(identyfikator);
		// The prefix folder is created on demand, the first time a UUID with that prefix is saved.
		MoreFiles.createParentDirectories(sciezka);
		MoreFiles.asByteSink(sciezka).write(tresc);
		return identyfikator;
	}

	public byte[] pobierz(UUID identyfikator) throws IOException {
		return MoreFiles.asByteSource(sciezka(identyfikator)).read();
	}

	public void usun(UUID identyfikator) throws IOException {
		// An unknown identifier is not an error.
		Files.deleteIfExists(sciezka(identyfikator));
	}

	private Path sciezka(UUID identyfikator) {
		String sciezka = CharMatcher.is('-').removeFrom(identyfikator.toString());
		return katalog.resolve(sciezka.substring(0, PREFIKS_LICZBA_ZNAKOW)).resolve(sciezka.substring(PREFIKS_LICZBA_ZNAKOW));
	}
}
