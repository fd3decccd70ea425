package pl.ixranix.pomost.module.xml.form;

import java.io.File;

import org.w3c.dom.Document;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Holds the uploaded XML file, its parsed DOM and the field values edited from it.
 */
public class XMLForm extends MutableValidatorForm {

	private String[] pole;
	private Document doc;
	/**
	 * It keeps its own flag and overrides isMutable and setMutable, so reset depends on this field
	 * alone.
	 */
	private boolean mutable;
	private File file;

	public File getFile() {
		return file;
	}
	public void setFile(File file) {
		this.file = file;
	}
	
	/**
	 * The indexed accessors need the array set first; a null array or an index outside it throws.
	 */
	public String getPole(int i) {
		return pole[i];
	}
	public void setPole(int i,String pole) {
		this.pole[i] = pole;
	}

	public String[] getPole() {
		return pole;
	}
	public void setPole(String[] pole) {
		this.pole = pole;
	}
	
	public Document getDoc() {
		return doc;
	}
	public void setDoc(Document doc) {
		this.doc = doc;
	}
	
	public void reset(){
		if(mutable){
			pole = null;
			doc = null;
			file = null;
		}
	}
	
	@Override
	public boolean isMutable() {
		return mutable;
	}
	
	@Override
	public void setMutable(boolean mutable) {
		this.mutable = mutable;
	}
}
