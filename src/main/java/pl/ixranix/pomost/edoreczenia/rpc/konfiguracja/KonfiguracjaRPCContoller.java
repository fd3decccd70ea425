package pl.ixranix.pomost.edoreczenia.rpc.konfiguracja;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.integracja.edoreczenia.X500Atrybuty;
import pl.ixranix.pomost.edoreczenia.service.SecurityService;

/**
 * Endpoints for setting up the certificate: generating a signing request and loading the signed
 * certificate back.
 */
@RestController
@RequestMapping("/rpc/e-doreczenia/konfiguracja")
public class KonfiguracjaRPCContoller {

    private final SecurityService securityService;

    @Autowired
    public KonfiguracjaRPCContoller(SecurityService securityService) {
        this.securityService = securityService;
    }

    /**
     * Mapped only when all four parameters are present; a request missing any of them does not
     * match this method.
     */
    @GetMapping(path = "generowanie-csr", params = {"wojewodztwo", "miejscowosc", "organizacja", "domena"})
    public ResponseEntity<byte[]> generujCSR(@RequestParam String wojewodztwo,
                                             @RequestParam String miejscowosc,
                                             @RequestParam String organizacja,
                                             @RequestParam String domena) {
        try {
            final String csr = securityService.generujCSR(new X500Atrybuty(wojewodztwo, miejscowosc, organizacja, domena));

            // Uses the platform default charset; a CSR in PEM form is plain ASCII, so the bytes
            // are the same under any ASCII-compatible default.
            final byte[] csrFile = csr.getBytes();
        return ResponseEntity.ok()
                    .contentType(MediaType.APPLICATION_OCTET_STREAM)
                    .header(HttpHeaders.CONTENT_DISPOSITION,
                            ContentDisposition.builder("attachment")
                                    .filename("certificationRequest.csr")
                                    .build()
                                    .toString())
                    .body(csrFile);
        } catch (Exception e) {
            // Any failure, including one raised by the service itself, is reported as 400 with the
            // exception message as the reason.
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, e.getMessage(), e);
        }
    }

    /**
     * Expects a multipart field named "plik"; the whole file is read into memory before being
     * handed to the service.
     */
    @PostMapping("wczytywanie-certyfikatu")
    public void wczytaj(@RequestParam("plik") MultipartFile plik) {
        try {
            securityService.zapiszCertyfikat(plik.getBytes());
        } catch (Exception e) {
            // Read errors and rejected certificates alike come back as 400.
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, e.getMessage(), e);
        }
    }
}
