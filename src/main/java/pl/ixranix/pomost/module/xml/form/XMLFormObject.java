package pl.ixranix.pomost.module.xml.form;

public class XMLFormObject {

	/**
	 * Copies pole, doc and file onto form and returns form; neither argument may be null.
	 */
	public static XMLForm assign(XMLForm form, XMLForm source) {
		form.setPole(source.getPole());
		form.setDoc(source.getDoc());
		form.setFile(source.getFile());
		return form;
	}
}
