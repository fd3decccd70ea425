package pl.ixranix.pomost.dao.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Format;
import pl.ixranix.pomost.dao.SzablonTytuluPrzelewuDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.SzablonTytuluPrzelewu;

@Repository
public class SzablonTytuluPrzelewuDAOImpl extends AbstractSpringDAOImpl<SzablonTytuluPrzelewu, Integer> implements SzablonTytuluPrzelewuDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public SzablonTytuluPrzelewuDAOImpl() {
        super(SzablonTytuluPrzelewu.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<SzablonTytuluPrzelewu> szablony(Format format) {
        // Returns templates that list the given format, plus templates with no formats at all,
        // which apply to every format; ordered by name.
        return (List<SzablonTytuluPrzelewu>) getHibernateTemplate().execute(sesja -> {
            Query query = sesja.createQuery(
                    " SELECT s FROM SzablonTytuluPrzelewu s WHERE (CAST(:format as string) member of s.formaty OR SIZE(s.formaty) = 0) ORDER BY s.nazwa"
            );
            // The format is bound by its enum constant name, so the stored format strings must
            // match those names; a null format throws here.
            query.setString("format", format.name());
            return query.list();
        });
    }

}
