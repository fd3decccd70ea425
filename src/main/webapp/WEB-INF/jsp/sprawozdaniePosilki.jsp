<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Sprawozdanie z dożywiania</h2>
<html:form action="/tworzSprawozdaniePosilki">
<html:hidden property="reqCode" value="tworzSprawozdaniePosilki"/>
<p>Ośrodek: <c:out value="${sprawozdanieForm.daneUzytkownika.nazwa}"/></p>
<p>Sporządził: <c:out value="${sprawozdanieForm.imie} ${sprawozdanieForm.nazwisko}"/> <c:out value="${sprawozdanieForm.email}"/>
 | Data utworzenia: <c:out value="${sprawozdanieForm.dataUtworzenia}"/> | Rok: <c:out value="${sprawozdanieForm.rok}"/></p>
<%@ include file="/WEB-INF/jsp/sprawozdanie_okres.jspf" %>
<p><label><html:checkbox property="programDozywiania" value="1"/> Tylko świadczenia programu rządowego dożywiania</label></p>
<p><html:submit value="Utwórz sprawozdanie"/></p>
</html:form>
<p><a href="<c:url value="/listaSprawozdan.do?reqCode=listaSprawozdan"/>">Lista sprawozdań</a></p>
