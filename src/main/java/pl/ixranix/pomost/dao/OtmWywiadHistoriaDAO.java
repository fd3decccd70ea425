package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.module.system.otm.form.ObslugaWywiadowOtmForm;
import pl.ixranix.pomost.orm.OtmWywiadHistoria;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Data access for the OTM interview history records.
 */
public interface OtmWywiadHistoriaDAO {

    List findAll();

    Object save(OtmWywiadHistoria hw);

    OtmWywiadHistoria findById(Integer id);

    List<OtmWywiadHistoria> findByWywiad(Wywiad w);

    void refresh(OtmWywiadHistoria owh);

    /**
     * Filters by user name from the form; see the Hibernate implementation for limits.
     */
    List<OtmWywiadHistoria> findByForm(ObslugaWywiadowOtmForm wf);
}
