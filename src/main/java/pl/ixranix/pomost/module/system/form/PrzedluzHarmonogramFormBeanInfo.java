package pl.ixranix.pomost.module.system.form;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Explicit bean metadata for PrzedluzHarmonogramForm, so introspection uses exactly this list
 * instead of discovering properties by reflection. A property left out here is invisible to
 * anything that reads or populates the form through java.beans, even if the form has a matching
 * getter and setter.
 */
public class PrzedluzHarmonogramFormBeanInfo extends SimpleBeanInfo {
	/**
	 * A fresh array is built on every call, so callers may modify the returned array without
	 * affecting later calls.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			// Each descriptor name must match its accessor methods exactly; a renamed or removed
			// method makes the constructor throw IntrospectionException at lookup time rather than
			// at compile time. idDecyzji is left out: the posted idDecyzji(id) values go through the
			// keyed accessors getIdDecyzji(Object) and setIdDecyzji(Object, Object).
			return new PropertyDescriptor[]{
					new PropertyDescriptor("class", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getClass", null),
					new PropertyDescriptor("czyNowyWzor", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getCzyNowyWzor", "setCzyNowyWzor"),
					new PropertyDescriptor("czyOstatniWywiad", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getCzyOstatniWywiad", "setCzyOstatniWywiad"),
					new PropertyDescriptor("dataOstatniegoHarm", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getDataOstatniegoHarm", "setDataOstatniegoHarm"),
					new PropertyDescriptor("dataPoczatkuSwiadczeniaDo", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getDataPoczatkuSwiadczeniaDo", "setDataPoczatkuSwiadczeniaDo"),
					new PropertyDescriptor("dataPoczatkuSwiadczeniaOd", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getDataPoczatkuSwiadczeniaOd", "setDataPoczatkuSwiadczeniaOd"),
					new PropertyDescriptor("dataPodjeciaNowychDecyzji", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getDataPodjeciaNowychDecyzji", "setDataPodjeciaNowychDecyzji"),
					new PropertyDescriptor("dataPrzyznaniaDecyzjiDo", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getDataPrzyznaniaDecyzjiDo", "setDataPrzyznaniaDecyzjiDo"),
					new PropertyDescriptor("dataPrzyznaniaDecyzjiOd", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getDataPrzyznaniaDecyzjiOd", "setDataPrzyznaniaDecyzjiOd"),
					new PropertyDescriptor("idSzablonuDecyzji", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getIdSzablonuDecyzji", "setIdSzablonuDecyzji"),
					new PropertyDescriptor("idWzoruDecyzji", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getIdWzoruDecyzji", "setIdWzoruDecyzji"),
					new PropertyDescriptor("miesiac", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getMiesiac", "setMiesiac"),
					new PropertyDescriptor("rok", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getRok", "setRok"),
					new PropertyDescriptor("ileWyswietl", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getIleWyswietl", "setIleWyswietl"),
					new PropertyDescriptor("doKiedyPrzedluzyc", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getDoKiedyPrzedluzyc", "setDoKiedyPrzedluzyc"),
					new PropertyDescriptor("modyfikowanaDecyzjaPowod", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getModyfikowanaDecyzjaPowod", "setModyfikowanaDecyzjaPowod"),
					new PropertyDescriptor("multipartRequestHandler", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getMultipartRequestHandler", "setMultipartRequestHandler"),
					new PropertyDescriptor("mutable", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "isMutable", "setMutable"),
					new PropertyDescriptor("page", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getPage", "setPage"),
					new PropertyDescriptor("podstawaPrawna", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getPodstawaPrawna", "setPodstawaPrawna"),
					new PropertyDescriptor("pokazNieZakonczone", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getPokazNieZakonczone", "setPokazNieZakonczone"),
					new PropertyDescriptor("pouczenie", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getPouczenie", "setPouczenie"),
					new PropertyDescriptor("resultValueMap", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getResultValueMap", null),
					new PropertyDescriptor("rodzaj", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getRodzaj", "setRodzaj"),
					new PropertyDescriptor("servlet", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, null, "setServlet"),
					new PropertyDescriptor("servletWrapper", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getServletWrapper", null),
					new PropertyDescriptor("sortujPo", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getSortujPo", "setSortujPo"),
					new PropertyDescriptor("uwagi", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getUwagi", "setUwagi"),
					new PropertyDescriptor("uwagi2", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getUwagi2", "setUwagi2"),
					new PropertyDescriptor("uzasadnienie", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getUzasadnienie", "setUzasadnienie"),
					new PropertyDescriptor("validatorResults", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getValidatorResults", "setValidatorResults"),
					new PropertyDescriptor("wsprawie", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getWsprawie", "setWsprawie"),
					new PropertyDescriptor("kodSwiadczenia", pl.ixranix.pomost.module.system.form.PrzedluzHarmonogramForm.class, "getKodSwiadczenia", "setKodSwiadczenia"),
			};
		} catch (IntrospectionException e) {
			// Introspection failure here means the descriptor list and the form class disagree, so
			// it is rethrown unchecked to match the getPropertyDescriptors signature.
			throw new RuntimeException(e);
		}
	}
}
