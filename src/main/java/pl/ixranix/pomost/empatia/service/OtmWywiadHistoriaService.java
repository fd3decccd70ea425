package pl.ixranix.pomost.empatia.service;

import java.util.List;

import pl.ixranix.pomost.module.system.otm.form.ObslugaWywiadowOtmForm;
import pl.ixranix.pomost.orm.OtmWywiadHistoria;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Service for OtmWywiadHistoria records; the implementation shown hands every call straight to
 * OtmWywiadHistoriaDAO.
 */
public interface OtmWywiadHistoriaService
{
    /**
     * Returns a raw List, so callers must cast the elements themselves.
     */
    public List findAll();
    
    public void save(OtmWywiadHistoria otmWywiadHistoria);
    
    public OtmWywiadHistoria findById(Integer id);

    public List<OtmWywiadHistoria> findByWywiad(Wywiad wywiad);
    
    public List<OtmWywiadHistoria> findByForm(ObslugaWywiadowOtmForm wf);
    
    public void refresh(OtmWywiadHistoria wywiad);
}
