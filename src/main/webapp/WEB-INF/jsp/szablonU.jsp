<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Szablon wydruku seryjnego</h2>
<html:form action="/szablonUni">
<input type="hidden" name="reqCode" value="save"/>
<c:if test="${not empty szablonUniForm.szablon.id}"><html:hidden property="szablon.id"/></c:if>
<p>Rodzaj <html:text property="szablon.rodzaj"/></p>
<p>Treść (znaczniki: $imie, $nazwisko, $pesel, $ulica, $nrDomu, $nrLokalu, $kodPocztowy, $miejscowosc, $biezacaData, $decyzja.numer, $ops.nazwa ...)<br/>
<html:textarea property="szablon.tresc" rows="20" cols="100"/></p>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p><a href="${pageContext.request.contextPath}/listaSzablonowUni.do?reqCode=lista">Lista szablonów</a></p>
