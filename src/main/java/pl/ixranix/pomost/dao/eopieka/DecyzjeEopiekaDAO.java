package pl.ixranix.pomost.dao.eopieka;

import java.time.LocalDate;
import java.util.List;

import pl.ixranix.pomost.orm.Decyzja;

public interface DecyzjeEopiekaDAO {

    /**
     * dataDo may be null, in which case the range is open-ended.
     */
    List<Decyzja> decyzje(LocalDate dataOd, LocalDate dataDo);
}
