package pl.ixranix.common.web.config;

import org.hibernate.SessionFactory;
import org.hibernate.boot.jaxb.hbm.spi.JaxbHbmHibernateMapping;
import org.hibernate.boot.jaxb.spi.Binding;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.orm.hibernate5.LocalSessionFactoryBuilder;

/**
 * The Hibernate 5 session factory. It reads the mapping files (DTD 2.0, shared with the Hibernate 2 one)
 * with Hibernate 2's meaning: their classes are not lazy, so their links are loaded, not proxied. Hibernate 5
 * would take such files as default-lazy="true" (an attribute DTD 2.0 does not have), and its proxies are
 * unknown to the Hibernate 2 sessions that save what its sessions read. Collections are marked lazy in the
 * files themselves.
 */
public class MapowaniaHibernate5FactoryBean extends LocalSessionFactoryBean {

	@Override
	protected SessionFactory buildSessionFactory(LocalSessionFactoryBuilder sfb) {
		// The bindings must be changed before super builds the metadata from them.
		for (Binding<?> mapowanie : getMetadataSources().getXmlBindings()) {
			// Only hbm.xml roots are changed. Bindings of any other kind keep their own laziness.
			if (mapowanie.getRoot() instanceof JaxbHbmHibernateMapping) {
				((JaxbHbmHibernateMapping) mapowanie.getRoot()).setDefaultLazy(false);
			}
		}
		return super.buildSessionFactory(sfb);
	}
}
