package pl.ixranix.pomost.rpc.tytulWykonawczy;

import static org.springframework.http.HttpStatus.BAD_REQUEST;
import static pl.ixranix.pomost.orm.ElektronicznyTytulWykonawczy.Status.UTWORZONY;

import com.google.common.io.MoreFiles;

import java.nio.file.Files;
import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import pl.ixranix.pomost.dao.ElektronicznyTytulWykonawczyDAO;
import pl.ixranix.pomost.orm.ElektronicznyTytulWykonawczy;
import pl.ixranix.pomost.service.security.PodpisywanieDokumentuService;
import pl.ixranix.pomost.service.tytulWykonawczy.ElektronicznyTytulWykonawczyv15Service;

/**
 * Signing runs in two calls. faza-1 must run before faza-2 for the same document, because faza-2
 * reads the file that faza-1 writes.
 */
@RestController
@RequestMapping("/rpc/elektroniczne-tytuly-wykonawcze")
public class PodpisanieElektronicznegoTytuluWykonawczegoController {

    private final ElektronicznyTytulWykonawczyDAO elektronicznyTytulWykonawczyDAO;
    private final ElektronicznyTytulWykonawczyv15Service elektronicznyTytulWykonawczyv15Service;
    private final PodpisywanieDokumentuService podpisywanieDokumentuService;

    @Autowired
    public PodpisanieElektronicznegoTytuluWykonawczegoController(
        ElektronicznyTytulWykonawczyDAO elektronicznyTytulWykonawczyDAO,
        ElektronicznyTytulWykonawczyv15Service elektronicznyTytulWykonawczyv15Service,
        PodpisywanieDokumentuService podpisywanieDokumentuService
    ) {
        this.elektronicznyTytulWykonawczyDAO = elektronicznyTytulWykonawczyDAO;
        this.elektronicznyTytulWykonawczyv15Service = elektronicznyTytulWykonawczyv15Service;
        this.podpisywanieDokumentuService = podpisywanieDokumentuService;
    }

    @PostMapping(
        path = "/{tytulWykonawczy}/podpisywanie/faza-1",
        produces = MediaType.APPLICATION_OCTET_STREAM_VALUE
    )
    public byte[] faza1(
        @PathVariable("tytulWykonawczy") Integer idTytuluWykonawczego,
        @RequestBody PodpisywanieDokumentuService.ParametryPodpisu parametryPodpisu
    ) throws Exception {
        ElektronicznyTytulWykonawczy tytulWykonawczy = elektronicznyTytulWykonawczyDAO.znajdzPoId(idTytuluWykonawczego);

        // Signing is allowed only in status UTWORZONY. Both phases check this, so a status change
        // between the calls stops faza-2.
        if (tytulWykonawczy.getStatus() != UTWORZONY) {
            throw new ResponseStatusException(BAD_REQUEST, "Niepoprawny status tytułu wykonawczego: " + tytulWykonawczy.getStatus().getOpis());
        }

        Path sciezka = sciezkaTytuluWykonawczego(tytulWykonawczy);
        byte[] podpisanyDokument = podpisywanieDokumentuService.podpisz(
            Files.readAllBytes(sciezka),
            parametryPodpisu
        );
        Path sciezkaPresigned = sciezkaPreSigned(sciezka);
        // Repeating faza-1 overwrites the _presigned file. Any data returned by an earlier call
        // then no longer matches that file.
        Files.write(sciezkaPresigned, podpisanyDokument);

        // The caller signs these bytes outside the server and sends the resulting signature to
        // faza-2.
        return podpisywanieDokumentuService.pobierzDaneDoPodpisu(podpisanyDokument);
    }

    @PostMapping("/{tytulWykonawczy}/podpisywanie/faza-2")
    public void faza2(
        @PathVariable("tytulWykonawczy") Integer idTytuluWykonawczego,
        @RequestBody byte[] sygnatura
    ) throws Exception {
        ElektronicznyTytulWykonawczy tytulWykonawczy = elektronicznyTytulWykonawczyDAO.znajdzPoId(idTytuluWykonawczego);

        if (tytulWykonawczy.getStatus() != UTWORZONY) {
            throw new ResponseStatusException(BAD_REQUEST, "Niepoprawny status tytułu wykonawczego: " + tytulWykonawczy.getStatus().getOpis());
        }

        Path sciezka = sciezkaTytuluWykonawczego(tytulWykonawczy);
        Path sciezkaPresigned = sciezkaPreSigned(sciezka);

        // Without a prior faza-1, readAllBytes throws NoSuchFileException.
        byte[] podpisanyDokument = podpisywanieDokumentuService.podmienSygnature(Files.readAllBytes(sciezkaPresigned), sygnatura);
        Path sciezkaSigned = sciezkaSigned(sciezka);
        Files.write(sciezkaSigned, podpisanyDokument);
        // Only the file name is stored. It resolves as a sibling of the original document.
        tytulWykonawczy.setSciezkaSigned(sciezkaSigned.getFileName().toString());
        elektronicznyTytulWykonawczyv15Service.uaktualnij(tytulWykonawczy);

        // The intermediate file is deleted only after the update succeeds. If an earlier step
        // throws, the file stays and faza-2 can be repeated.
        Files.deleteIfExists(sciezkaPresigned);
    }

    private Path sciezkaTytuluWykonawczego(ElektronicznyTytulWykonawczy tytulWykonawczy) {

        return elektronicznyTytulWykonawczyv15Service.fullPath(tytulWykonawczy);
    }

    private Path sciezkaPreSigned(Path sciezkaTytuluWykonawczego) {
        return rozszerzOSufiks(sciezkaTytuluWykonawczego, "_presigned");
    }

    private Path sciezkaSigned(Path sciezkaTytuluWykonawczego) {
        return rozszerzOSufiks(sciezkaTytuluWykonawczego, "_signed");
    }

    /**
     * Inserts the suffix before the last extension: "tytul.xml" becomes "tytul_signed.xml" and
     * "tytul" becomes "tytul_signed". For "a.tar.gz" the result is "a.tar_signed.gz".
     */
    private static Path rozszerzOSufiks(Path sciezka, String sufiks) {
        String nazwaOryginalna = MoreFiles.getNameWithoutExtension(sciezka);
        String rozszerzenie = MoreFiles.getFileExtension(sciezka);
        return sciezka.resolveSibling(rozszerzenie.isEmpty() ? nazwaOryginalna + sufiks : nazwaOryginalna + sufiks + "." + rozszerzenie);
    }
}
