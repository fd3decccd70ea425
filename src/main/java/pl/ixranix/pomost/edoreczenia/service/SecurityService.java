package pl.ixranix.pomost.edoreczenia.service;

import static com.google.common.io.MoreFiles.createParentDirectories;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import pl.ixranix.empatia.utils.CSRUtils;
import pl.ixranix.empatia.utils.PKCS12Utils;
import pl.ixranix.integracja.edoreczenia.GeneratorCSR;
import pl.ixranix.integracja.edoreczenia.KonwerterCSR;
import pl.ixranix.integracja.edoreczenia.KonwerterCertyfikatow;
import pl.ixranix.integracja.edoreczenia.KonwerterParyKluczy;
import pl.ixranix.integracja.edoreczenia.X500Atrybuty;

/**
 * Generates the key pair and CSR, then later joins the returned certificate with the saved private
 * key in a PKCS12 store under one alias.
 */
@Service
public class SecurityService {
  
  /**
   * Single store entry; saving a new certificate overwrites the previous key and chain under this
   * alias.
   */
  private static final String ALIAS = "eDoreczenia";
  
  private final Path katalogEdoreczenia;
  private final Path skladnicaPlik;
  private final String skladnicaHaslo;
  
  private final GeneratorCSR generatorCSR = new GeneratorCSR();
  private final KonwerterCSR konwerterCSR = new KonwerterCSR();
  private final KonwerterCertyfikatow konwerterCertyfikatow = new KonwerterCertyfikatow();
  private final KonwerterParyKluczy konwerterParyKluczy = new KonwerterParyKluczy();

  @Autowired
  public SecurityService(
      @Value("${katalog.plikow}") Path katalogPlikow,
      @Value("${edoreczenia.skladnica.plik}") Path skladnicaPlik,
      @Value("${edoreczenia.skladnica.haslo}")String skladnicaHaslo) {
    katalogEdoreczenia = katalogPlikow.resolve("e-doreczenia");
    this.skladnicaPlik = skladnicaPlik;
    this.skladnicaHaslo = skladnicaHaslo;
  }
  
  /**
   * The CSR and the key pair are written to disk; zapiszCertyfikat later needs the key pair file
   * from the most recent call, so calling this again invalidates any certificate issued for an
   * earlier CSR.
   */
  public String generujCSR(X500Atrybuty atrybuty) throws IOException, OperatorCreationException {   
    KeyPair keyPair = CSRUtils.generateKeyPair();
    PKCS10CertificationRequest certificationRequest = generatorCSR.generuj(atrybuty.toX500Principal(), keyPair);
    String csr = konwerterCSR.doPEM(certificationRequest);
    zapiszCSR(csr);
    zapiszPareKluczy(keyPair);
    return csr;
  }
  
  /**
   * The certificate must match the key pair from the latest generujCSR; no match check is made
   * here before storing.
   */
  public void zapiszCertyfikat(byte[] tresc) throws CertificateException, IOException {
    X509Certificate certyfikat = konwerterCertyfikatow.zPEM(new String(tresc, UTF_8));
    KeyPair paraKluczy = konwerterParyKluczy.zPEM(new String(Files.readAllBytes(sciezkaDoParyKluczy()), UTF_8));
    KeyStore skladnicaKluczy = PKCS12Utils.load(sciezkaDoSkladnicy(), skladnicaHaslo);
    // Chain holds only the given certificate, with no intermediates.
    PKCS12Utils.setKeyEntry(skladnicaKluczy, ALIAS, paraKluczy.getPrivate(), skladnicaHaslo, ImmutableList.of(certyfikat));
    PKCS12Utils.store(skladnicaKluczy, sciezkaDoSkladnicy(), skladnicaHaslo);
  }
  
  public PrivateKey pobierzKluczPrywatny() {
    KeyStore skladnicaKluczy = PKCS12Utils.load(sciezkaDoSkladnicy(), skladnicaHaslo);
    return (PrivateKey) PKCS12Utils.getKey(skladnicaKluczy, ALIAS, skladnicaHaslo);
  }

  private void zapiszCSR(String csr) throws IOException {
    Path sciezka = sciezkaDoCSR();
    createParentDirectories(sciezka);
    Files.write(sciezka, csr.getBytes(UTF_8));
  }
  
  private void zapiszPareKluczy(KeyPair paraKluczy) throws IOException {
    Path sciezka = sciezkaDoParyKluczy();
    createParentDirectories(sciezka);
    Files.write(sciezka, konwerterParyKluczy.doPEM(paraKluczy).getBytes(UTF_8));
  }
  
  private Path sciezkaDoCSR() {
    return katalogEdoreczenia.resolve("certificateRequest.csr");
  }
  
  private Path sciezkaDoParyKluczy() {
    // Holds the PEM key pair despite the .csr extension; generujCSR and zapiszCertyfikat must keep
    // using the same name.
    return katalogEdoreczenia.resolve("keyPair.csr");
  }
  
  /**
   * If skladnicaPlik is absolute, resolve returns it unchanged and the directory is ignored.
   */
  private Path sciezkaDoSkladnicy() {
    return katalogEdoreczenia.resolve(skladnicaPlik);
  }

}
