package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz7;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.empatia.wywiad.cz7.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

public class Potrzeby {

    @Autowired
    private WywiadService wywiadService;

    /**
     * Builds one text of all needs and saves the interview even when the document has no needs
     * block.
     */
    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Potrzeby p = wywiad.getPotrzeby();
        if (wywiad.getPotrzeby() != null) {
            List<Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> lp = p.getPotrzeba();
            String h = "";
            for (Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba pp : lp) {
                String opis = "";
                // Appending to an empty string turns a null description or kind into the text
                // "null".
                opis += pp.getOpis();
                String rodzaj = "";
                rodzaj += pp.getRodzaj();
                // Each need adds "Rodaj: X, Opis: Y " with a trailing space.
                h += "Rodzaj: " + rodzaj + ",";
                h += " Opis: " + opis + " ";
            }
            w.setPotrzeby(h);
        }
        wywiadService.save(w);
    }

}
