package pl.ixranix.common.web.config;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.cfg.Configuration;

import org.dom4j.Document;
import org.dom4j.Element;
import org.springframework.orm.hibernate.LocalSessionFactoryBean;
import org.springframework.util.ClassUtils;

/**
 * The Hibernate 2 session factory. It reads the same mapping files as the Hibernate 5 one, but
 * leaves out the links that lead to annotated entities (@Entity), which only Hibernate 5 maps.
 */
public class MapowaniaHibernate2FactoryBean extends LocalSessionFactoryBean {

	private static final List<String> POWIAZANIA = List.of("many-to-one", "one-to-one", "one-to-many", "many-to-many");

	@Override
	protected Configuration newConfiguration() {
		return new Configuration() {
			@Override
			protected void add(Document doc) throws Exception {
				// The root's package attribute lets short class names be resolved. The links are
				// removed before Hibernate 2 parses the document.
				pomin(doc.getRootElement(), doc.getRootElement().attributeValue("package"));
				super.add(doc);
			}
		};
	}

	private static void pomin(Element element, String pakiet) {
		// Removal waits until the loop ends, because changing the element while iterating over its
		// children would break the iterator.
		List<Element> doUsuniecia = new ArrayList<Element>();
		for (Iterator<?> it = element.elementIterator(); it.hasNext();) {
			Element dziecko = (Element) it.next();
			if (prowadziDoAdnotowanej(dziecko, pakiet)) {
				doUsuniecia.add(dziecko);
			} else {
				// Only kept elements are searched further down. A removed element takes its whole
				// subtree with it.
				pomin(dziecko, pakiet);
			}
		}
		for (Element e : doUsuniecia) {
			element.remove(e);
		}
	}

	/** A link to an annotated entity, or a collection of them. */
	private static boolean prowadziDoAdnotowanej(Element element, String pakiet) {
		if (POWIAZANIA.contains(element.getName())) {
			return adnotowana(element.attributeValue("class"), pakiet);
		}
		// Any other element, such as a set, bag or list, is dropped when a direct child is a
		// -to-many link to an annotated entity.
		for (Iterator<?> it = element.elementIterator(); it.hasNext();) {
			Element dziecko = (Element) it.next();
			if (dziecko.getName().endsWith("-to-many") && adnotowana(dziecko.attributeValue("class"), pakiet)) {
				return true;
			}
		}
		return false;
	}

	private static boolean adnotowana(String klasa, String pakiet) {
		if (klasa == null) {
			return false;
		}
		// A name containing a dot is taken as fully qualified. Otherwise the mapping's package is
		// put in front.
		String nazwa = klasa.contains(".") || pakiet == null ? klasa : pakiet + "." + klasa;
		try {
			return ClassUtils.forName(nazwa, MapowaniaHibernate2FactoryBean.class.getClassLoader())
					.isAnnotationPresent(javax.persistence.Entity.class);
		} catch (ClassNotFoundException | LinkageError e) {
			return false;
		}
	}
}
