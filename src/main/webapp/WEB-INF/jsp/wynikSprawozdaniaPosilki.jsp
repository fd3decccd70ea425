<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Sprawozdanie z dożywiania za okres <c:out value="${sprawozdanieForm.dataOd}"/> - <c:out value="${sprawozdanieForm.dataDo}"/></h2>
<%@ include file="/WEB-INF/jsp/sprawozdanie_wspolne.jspf" %>
<p><a href="<c:url value="/prepareSprawozdaniePosilki.do?reqCode=prepareSprawozdaniePosilki"/>">Nowe sprawozdanie</a>
 | <a href="<c:url value="/listaSprawozdan.do?reqCode=listaSprawozdan"/>">Lista sprawozdań</a></p>
