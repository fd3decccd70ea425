<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zdjęcie blokady edycji świadczenia">
<stripes:layout-component name="tresc">
<p>Świadczenie ma zrealizowane wypłaty. Pełną edycję odblokowuje podanie loginu i hasła pracownika.</p>
<stripes:form beanclass="pl.ixranix.pomost.action.swiadczenia.inne.SwiadczenieActionBean">
<stripes:hidden name="swiadczenie" value="${actionBean.swiadczenie.idSwiadczenia}"/>
<p><label for="login">Login</label> <input type="text" name="login" id="login"/>
<label for="haslo">Hasło</label> <input type="password" name="haslo" id="haslo"/>
<stripes:submit name="potwierdz" value="Potwierdź"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.inne.SwiadczenieActionBean" event="pokaz"><stripes:param name="swiadczenie" value="${actionBean.swiadczenie.idSwiadczenia}"/>Powrót do świadczenia</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
