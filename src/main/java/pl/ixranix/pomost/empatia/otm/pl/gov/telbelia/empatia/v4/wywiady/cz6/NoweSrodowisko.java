package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
public class NoweSrodowisko {

    /**
     * Copies the answers about settling in the new environment onto w9; only the answers present
     * in the document overwrite w9's values.
     */
    public void importuj(Wywiad9 w9, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.NoweSrodowisko nos = wywiad.getNoweSrodowisko();
        if (nos == null) {
            return;
        }
        // Null checks are per field. An empty string is not null, so it does overwrite the stored
        // answer.
        if (nos.getZainteresowania() != null) {
            w9.setZainteresowania(nos.getZainteresowania());
        }
        if (nos.getOpis() != null) {
            w9.setJakSieCzuje(nos.getOpis());
        }
        if (nos.getKlopoty() != null) {
            w9.setSprawiajaKlopoty(nos.getKlopoty());
        }
        if (nos.getZnajomi() != null) {
            w9.setMaZnajomych(nos.getZnajomi());
        }
        // Stored as "t" or "n", as the "alone" answer of the same record.
        if (nos.getCzyObowiazekSzkolny() != null) {
            w9.setDzieciSzkola(nos.getCzyObowiazekSzkolny().name().toLowerCase());
        }
        if (nos.getSzkoly() != null) {
            // The yes/no school answer and the schools text go to two separate fields, so either
            // can be set without the other.
            w9.setDzieciSzkola2(nos.getSzkoly());
        }
        if (nos.getTrudnosci() != null) {
            w9.setNajwiecejTrudnosci(nos.getTrudnosci());
        }
        // The institutions block may be absent or may lack remarks. In both cases the stored value
        // stays.
        if (nos.getInstytucje() != null && nos.getInstytucje().getInstytucjaUwagi() != null) {
            w9.setWieInne(nos.getInstytucje().getInstytucjaUwagi());
        }
    }

}
