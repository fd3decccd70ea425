package pl.ixranix.pomost.empatia.conf;

import java.nio.file.Path;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * The institution's settings for signing CSiZS (Emp@tia) messages. The login, the password and
 * the certificate returned by CSiZS come from the user data and are read on every call, so a
 * change applies without a restart. The private key is kept in the PKCS12 store
 * {@value #PLIK_SKLADNICY} in the files folder, under the alias of the login, guarded by the same
 * password.
 */
@Component
public class EmpatiaProperties {

	static final String PLIK_SKLADNICY = "empatia.p12";

	@Autowired
	private DaneUzytkownikaService daneUzytkownikaService;

	@Value("${katalog.plikow}")
	private Path katalogPlikow;

	public String getLogin() {
		return daneUzytkownika().getLoginEmpatia();
	}

	public String getHaslo() {
		return daneUzytkownika().getHasloEmpatia();
	}

	public byte[] getCertyfikatEmpatiaZwrotny() {
		return daneUzytkownika().getCertyfikatEmpatiaZwrotny();
	}

	/**
	 * The settings of the WSS4J Merlin crypto that reads the private key for signing.
	 */
	public Properties getCryptoProperties() {
		// Read once, so the keystore password and the alias come from the same user data even if
		// it changes between two reads.
		DaneUzytkownika daneUzytkownika = daneUzytkownika();
		Properties properties = new Properties();
		properties.setProperty("org.apache.ws.security.crypto.provider", "org.apache.ws.security.components.crypto.Merlin");
		properties.setProperty("org.apache.ws.security.crypto.merlin.keystore.type", "pkcs12");
		// The store is looked up under katalog.plikow on every call, so that setting decides which
		// file the key is read from.
		properties.setProperty("org.apache.ws.security.crypto.merlin.keystore.file", katalogPlikow.resolve(PLIK_SKLADNICY).toString());
		properties.setProperty("org.apache.ws.security.crypto.merlin.keystore.password", daneUzytkownika.getHasloEmpatia());
		// The alias is the CSiZS login. After the login changes, the store must hold the key under
		// the new login, guarded by the current password.
		properties.setProperty("org.apache.ws.security.crypto.merlin.keystore.alias", daneUzytkownika.getLoginEmpatia());
		return properties;
	}

	private DaneUzytkownika daneUzytkownika() {
		return daneUzytkownikaService.fillDaneUzytkownika();
	}
}
