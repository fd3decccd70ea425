package pl.ixranix.pomost.module.lista.action;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Writes raw bytes straight to a printer device or file, encoding text either as ISO-8859-2 or as
 * Mazovia.
 */
abstract class TextPrinter {
	public static final int DEFAULT = 0;
	public static final int LATIN2 = 1;
	public static final int MAZOVIA = 2;

	public String output;
	protected FileOutputStream out;

	public TextPrinter() {
		// substring(0, 5) throws StringIndexOutOfBoundsException if the OS name is shorter than
		// five characters.
		String os = System.getProperty("os.name").toLowerCase();
		os = os.substring(0, 5);
		System.out.println(os);
		
		if (os.compareTo("windo") == 0) {
		    output = "LPT1";
		} else if (os.compareTo("linux") == 0) {
			output = "/dev/lp0";
		} else {
			output = "/dev/lp0";
		}
		
		out = null;
	} 

	public boolean openPrinter() {
		System.out.println("Otwieram drukarke");
		try {
			out = new FileOutputStream(output);
		} catch (FileNotFoundException e) {
			System.out.println("Nie znaleziono pliku.");
			return false;
		}
		return true;
	}

	/**
	 * Same as openPrinter, but targets an arbitrary path, for example to capture output in a file.
	 */
	public boolean openPrinterOrFile(String path) {
		System.out.println("Otwieram pliczek");
		try {
			out = new FileOutputStream(path);
		} catch (FileNotFoundException e) {
			System.out.println("Nie znaleziono pliku.");
			return false;
		}
		return true;
	}

	/**
	 * Throws NullPointerException if nothing was opened.
	 */
	public boolean closePrinter() {
		try {
			out.flush();
			out.close();
		} catch (IOException e) {
			System.out.println("Nie mozna zamknac pliku");
			return false;
		}
		return true;
	}

	public abstract boolean drukuj(List content, int typ);

	/**
	 * DEFAULT is treated as LATIN2. Any other unknown typ writes nothing and raises no error.
	 */
	public void myWrite(String input, int typ) throws IOException {
		if (typ == DEFAULT) {
			typ = LATIN2;
		}
		if (typ == MAZOVIA) {
			byte[] prn = encode2Maz(input);
			out.write(prn);
		} else if (typ == LATIN2) {
			byte[] prn = encode2Lat(input);
			out.write(prn);
		}
	}



	public byte[] encode2Lat(String input) {
		byte[] prn;
		try {
			prn = input.getBytes("latin2");
		} catch (UnsupportedEncodingException e) {
			prn = input.getBytes();
			System.out.println("Nie mozna zmienic kodowania -> " + input);
		}
		return prn;
	}

	/**
	 * Mazovia is built by encoding to windows-1250 and then remapping single bytes. Characters
	 * outside windows-1250 are already replaced before the remapping.
	 */
	public byte[] encode2Maz(String input) {
		byte[] prn;
		try {
			prn = win2maz(input.getBytes("windows-1250"));
		} catch (UnsupportedEncodingException e) {
			prn = input.getBytes();
			System.out.println("Nie mozna zmienic kodowania -> " + input);
		}
		return prn;
	}

	private byte[] win2maz(byte[] prn) {
		byte[] conv = new byte[prn.length];
		for (int i = 0; i < prn.length; i++)
			conv[i] = win2maz_char(prn[i]);
		return conv;
	}

	// maps Polish letters from windows-1250 to the Mazovia code page
	private byte win2maz_char(byte b) {
		byte out = b;

		if (b == -91)
			out = -113;
		else if (b == -58)
			out = -107;
		else if (b == -54)
			out = -112;
		else if (b == -93)
			out = -100;
		else if (b == -47)
			out = -91;
		else if (b == -45)
			out = -93;
		else if (b == -116)
			out = -104;
		else if (b == -113)
			out = -96;
		else if (b == -81)
			out = -95;
		else if (b == -71)
			out = -122;
		else if (b == -26)
			out = -115;
		else if (b == -22)
			out = -111;
		else if (b == -77)
			out = -110;
		else if (b == -15)
			out = -92;
		else if (b == -13)
			out = -94;
		else if (b == -100)
			out = -98;
		else if (b == -97)
			out = -90;
		else if (b == -65)
			out = -89;
		
		return out;
	}
}
