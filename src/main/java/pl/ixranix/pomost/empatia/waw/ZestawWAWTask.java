package pl.ixranix.pomost.empatia.waw;

import com.google.common.base.Joiner;
import com.google.common.hash.Hashing;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

import javax.xml.bind.JAXB;

import org.joda.time.LocalDateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.gov.telbelia.wsdl.waw.PobierzZestawyWAW;
import pl.gov.telbelia.wsdl.waw.PobierzZestawyWAWResponse;
import pl.gov.telbelia.wsdl.waw.PrzekazZestawWAW;
import pl.gov.telbelia.wsdl.waw.PrzekazZestawWAWResponse;
import pl.gov.telbelia.wsdl.waw.StatusOperacji;
import pl.gov.telbelia.wsdl.waw.StatusTyp;
import pl.gov.telbelia.wsdl.waw.WawPortType;
import pl.gov.telbelia.xsd.waw.ZestawWAW;
import pl.ixranix.pomost.empatia.service.KomunikatZdarzenieService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Komunikat;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Runs the WAW set pipeline through files in the repository: input.xml (downloaded), output.xml
 * (filled in) and status.xml (sent). Each stage skips any folder that already has its output file,
 * so reruns do no work twice.
 */
@Service
public class ZestawWAWTask {

	private static final Logger log = LoggerFactory.getLogger(ZestawWAWTask.class);

	@Autowired
	private Repozytorium repozytorium;

	@Autowired
	private DaneUzytkownikaService daneUzytkownikaService;

	@Autowired
	private KomunikatZdarzenieService komunikatZdarzenieService;

	@Autowired
	private ZestawWAWService zestawWAWService;

	@Autowired
	private WawPortType wawPortType;

	public void pobierzZestawyWAW() {
		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
		// Does nothing unless aktywnaEmpatia is exactly "T". A null value or any other value also
		// stops the run.
		if (!Objects.equals("T", du.getAktywnaEmpatia())) {
			return;
		}
        Komunikat komunikat = new Komunikat();
        komunikat.setKlasaKomunikatu(PobierzZestawyWAW.class.getCanonicalName());
        komunikat.setStatus("601");
        komunikat.setOpis("Pobranie zestawu WAW");
        try
        {
			PobierzZestawyWAW pobierzZestawyWAW = new PobierzZestawyWAW().withTerminPrzekazaniaPo(java.time.LocalDateTime.now());
			komunikat.setTresc(Serializacja.marshal(pobierzZestawyWAW));

			// Saved before the remote call so that the request is on record even if the call hangs
			// or the process dies. It is saved again at the end with the response or the error.
			komunikatZdarzenieService.save(komunikat);
			PobierzZestawyWAWResponse pobierzZestawyWAWResponse = wawPortType.pobierzZestawyWAW(pobierzZestawyWAW);
			komunikat.setKlasaOdpowiedzi(PobierzZestawyWAWResponse.class.getCanonicalName());
			komunikat.setOdpowiedz(Serializacja.marshal(pobierzZestawyWAWResponse));
			if (!pobierzZestawyWAWResponse.getZestawWAW().isEmpty()) {
				for (ZestawWAW zestawWAW : pobierzZestawyWAWResponse.getZestawWAW()) {
					// The folder comes from the SHA-1 of the set's code: the first two hex
					// characters form one level and the remaining 38 the next. The same code
					// always maps to the same folder, so a set downloaded again is skipped.
					String skrot = Hashing.sha1().hashString(zestawWAW.getKod(), StandardCharsets.UTF_8).toString();
					Path wejscie = Paths.get(repozytorium.getZestawyWAWPath(), skrot.substring(0, 2), skrot.substring(2), "input.xml");
					// An existing input.xml is never overwritten, even if the server sends a
					// changed set with the same code.
					if (Files.notExists(wejscie)) {
						Files.createDirectories(wejscie.getParent());
						Serializacja.marshal(zestawWAW, wejscie.toFile());
					}
				}
			}
        }
        catch (Exception e)
        {
            komunikat.saveException(e);
        }
        komunikatZdarzenieService.save(komunikat);
	}

	/**
	 * Metoda przechodzi po drzewie katalogowym znajdując plik input.xml i
	 * weryfikując czy brak jeszcze pliku z wynikiem uzupełnienia zestawu WAW
	 * (output.xml).<br>
	 * 
	 * output.xml gdy jego nie będzie, a input.xml istnieje wtedy uzupełnij dane
	 * do output.xml 
	 */
	public void uzupelnijZestawyWAW() throws IOException {
		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
		if (!Objects.equals("T", du.getAktywnaEmpatia())) {
			return;
		}		
		// Walks the whole repository tree. An exception thrown while handling one file ends the
		// walk, so later sets wait for the next run.
		Files.walkFileTree(Paths.get(repozytorium.getZestawyWAWPath()), new SimpleFileVisitor<Path>() {

			@Override
			public FileVisitResult visitFile(Path wejscie, BasicFileAttributes atrybuty) throws IOException {
				// Path.endsWith compares whole name elements, so only a file named exactly
				// input.xml matches.
				if (wejscie.endsWith("input.xml")) {
					Path wyjscie = wejscie.resolveSibling("output.xml");
					// Having output.xml marks a set as done. Deleting it makes the next run fill
					// the set in again.
					if (Files.notExists(wyjscie)) {
						ZestawWAW zestawWAW = JAXB.unmarshal(wejscie.toFile(), ZestawWAW.class);
						zestawWAWService.uzupelnij(zestawWAW);
						Serializacja.marshal(zestawWAW, wyjscie.toFile());
					}
				}
				return super.visitFile(wejscie, atrybuty);
			}
		});
	}

	/**
	 * Metoda przechodzi po drzewie katalogowym znajdując plik output.xml i
	 * weryfikując czy brak jeszcze pliku z wynikiem przekazania zestawu WAW
	 * (status.xml).<br>
	 * 
	 * Powstały plik status.xml to status operacji zapisywany przy każdej
	 * otrzymanej odpowiedzi.<br>
	 * 
	 * output.xml istnieje a status.xml - nie to wyślij zestaw WAW
	 */
	public void wyslijZestawyWAW() throws IOException {
		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
		if (!Objects.equals("T", du.getAktywnaEmpatia())) {
			return;
		}
		Files.walkFileTree(Paths.get(repozytorium.getZestawyWAWPath()), new SimpleFileVisitor<Path>() {

			@Override
			public FileVisitResult visitFile(Path wyjscie, BasicFileAttributes atrybuty) throws IOException {
				if (wyjscie.endsWith("output.xml")) {
					Path status = wyjscie.resolveSibling("status.xml");
					// Having status.xml marks a set as sent. It is written whenever a response
					// arrives, even one that reports errors, so a rejected set is not sent again
					// automatically.
					if (Files.notExists(status)) {
						ZestawWAW zestawWAW = JAXB.unmarshal(wyjscie.toFile(), ZestawWAW.class);

				        Komunikat komunikat = new Komunikat();
				        komunikat.setKlasaKomunikatu(PrzekazZestawWAW.class.getCanonicalName());
				        komunikat.setStatus("602");
				        komunikat.setOpis("Wysłanie zestawu WAW");
				        try
				        {
							PrzekazZestawWAW przekazZestawWAW = new PrzekazZestawWAW().withZestawWAW(zestawWAW);
							komunikat.setTresc(Serializacja.marshal(przekazZestawWAW));
	
							komunikatZdarzenieService.save(komunikat);
							PrzekazZestawWAWResponse przekazZestawWAWResponse = wawPortType.przekazZestawWAW(przekazZestawWAW);
							
							komunikat.setKlasaOdpowiedzi(PrzekazZestawWAWResponse.class.getCanonicalName());
							komunikat.setOdpowiedz(Serializacja.marshal(przekazZestawWAWResponse));
							
							StatusOperacji statusOperacji = przekazZestawWAWResponse.getReturn();
							// Written before the error check, so status.xml is saved for both
							// successful and failed transfers.
							Serializacja.marshal(statusOperacji, status.toFile());
							// A transfer counts as failed if the error list is not empty or the
							// status is BLAD_PRZEKAZANIA.
							if (!statusOperacji.getListaBledow().isEmpty() || StatusTyp.BLAD_PRZEKAZANIA.equals(statusOperacji.getStatus())){
								komunikat.setBladTekst("Wystąpił\u00a0błąd przekazania: " + Joiner.on("; ").join(statusOperacji.getListaBledow()));
							}
				        }
				        catch (Exception e)
				        {
				            komunikat.saveException(e);
				        }				        
				        komunikatZdarzenieService.save(komunikat);
					}
				}
				return super.visitFile(wyjscie, atrybuty);
			}
		});
	}

	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	public void setRepozytorium(Repozytorium repozytorium) {
		this.repozytorium = repozytorium;
	}

	public void setKomunikatZdarzenieService(KomunikatZdarzenieService komunikatZdarzenieService) {
		this.komunikatZdarzenieService = komunikatZdarzenieService;
	}

	public void setWawPortType(WawPortType wawPortType) {
		this.wawPortType = wawPortType;
	}

	public void setZestawWAWService(ZestawWAWService zestawWAWService) {
		this.zestawWAWService = zestawWAWService;
	}

}
