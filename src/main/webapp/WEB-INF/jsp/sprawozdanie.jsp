<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Sprawozdanie MPiPS-03</h2>
<html:form action="/tworzSprawozdanie">
<html:hidden property="reqCode" value="tworzSprawozdanie"/>
<p>Ośrodek: <c:out value="${sprawozdanieForm.daneUzytkownika.nazwa}"/></p>
<p>Sporządził: <c:out value="${sprawozdanieForm.imie} ${sprawozdanieForm.nazwisko}"/> <c:out value="${sprawozdanieForm.email}"/>
 | Data utworzenia: <c:out value="${sprawozdanieForm.dataUtworzenia}"/> | Rok: <c:out value="${sprawozdanieForm.rok}"/></p>
<%@ include file="/WEB-INF/jsp/sprawozdanie_okres.jspf" %>
<p><html:submit value="Utwórz sprawozdanie"/></p>
</html:form>
<p><a href="<c:url value="/listaSprawozdan.do?reqCode=listaSprawozdan"/>">Lista sprawozdań</a></p>
