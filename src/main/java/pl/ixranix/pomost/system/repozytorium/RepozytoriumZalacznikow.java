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

@Repository
public class RepozytoriumZalacznikow {
	
	private static final int PREFIKS_LICZBA_ZNAKOW = 2;

	private final Path katalog;

	@Autowired
	public RepozytoriumZalacznikow(@Value("${katalog.plikow}") Path katalogPlikow, @Value("zalaczniki") Path katalogZalacznikow) {
		this.katalog = katalogPlikow.resolve(katalogZalacznikow);
	}

	@PostConstruct
	public void init() throws IOException {
		Files.createDirectories(katalog);
	}
	
	/**
	 * Each attachment gets a fresh random UUID as its only handle; callers must keep it to read or
	 * delete the content later.
	 */
	public UUID zapisz(byte[] tresc) throws IOException {
		UUID identyfikator = UUID.randomUUID();
		Path sciezka = sciezka(identyfikator);
		MoreFiles.createParentDirectories(sciezka);
		MoreFiles.asByteSink(sciezka).write(tresc);
		return identyfikator;
	}

	public byte[] pobierz(UUID identyfikator) throws IOException {
		Path sciezka = sciezka(identyfikator);
		return MoreFiles.asByteSource(sciezka).read();
	}
	
	public void usun(UUID identyfikator) throws IOException {
		Path sciezka = sciezka(identyfikator);
		Files.deleteIfExists(sciezka);
	}

	/**
	 * Dashes are removed and the first 2 hex characters become a subdirectory, e.g. 3f2a...-...
	 * becomes 3f/2a..., which keeps any one directory from growing without bound.
	 */
	public Path sciezka(UUID identyfikator) {
		String sciezka = CharMatcher.is('-').removeFrom(identyfikator.toString());
		return katalog.resolve(sciezka.substring(0, PREFIKS_LICZBA_ZNAKOW))
				.resolve(sciezka.substring(PREFIKS_LICZBA_ZNAKOW));
	}
}
