package pl.ixranix.pomost.util.constants;

public class StatusSzablonuOTM {
	
	/**
	 * Codes follow the template's path: created, sent to terminal, received back, former.
	 */
	public static final Integer UTWORZONY = Integer.valueOf(1);
	public static final Integer PRZESLANY_NA_TERMINAL = Integer.valueOf(2);
	public static final Integer ODEBRANY_Z_TERMINALA = Integer.valueOf(3);
	public static final Integer BYLY = Integer.valueOf(4);

	/**
	 * Instance getters let code that reads bean properties reach these static values.
	 */
	public Integer getUTWORZONY() {
		return UTWORZONY;
	}

	public Integer getPRZESLANY_NA_TERMINAL() {
		return PRZESLANY_NA_TERMINAL;
	}

	public Integer getODEBRANY_Z_TERMINALA() {
		return ODEBRANY_Z_TERMINALA;
	}

	public Integer getBYLY() {
		return BYLY;
	}


}
