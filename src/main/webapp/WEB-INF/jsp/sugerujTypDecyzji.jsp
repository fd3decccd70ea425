<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="pf" value="${sessionScope.PodpowiedzForm}"/>
<h2>Nowa decyzja na podstawie wniosku</h2>
<%@ include file="/WEB-INF/jsp/decyzja/uwagi.jspf" %>
<form action="${ctx}/addDecyzja.do" method="post">
<input type="hidden" name="reqCode" value="sugerujDecyzje"/>
<input type="hidden" name="idKlienta" value="<c:out value="${pf.osoba.idOsoby}"/>"/>
<table>
<tr><td>Wniosek</td><td><select name="idWniosku"><c:forEach items="${requestScope.WNIOSKI_KEY}" var="w">
<option value="${w.idWniosku}"<c:if test="${w.idWniosku == pf.wniosek.idWniosku}"> selected="selected"</c:if>>nr <c:out value="${w.nrWniosku}"/> z dnia <fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd"/> (typ <c:out value="${w.typWniosku}"/>)</option></c:forEach></select></td></tr>
<tr><td>Wywiad</td><td><select name="idWywiadu"><option value="">-</option><c:forEach items="${requestScope.WYWIADY_KEY}" var="w">
<option value="${w.idWywiadu}"<c:if test="${w.idWywiadu == pf.wywiad.idWywiadu}"> selected="selected"</c:if>>z dnia <c:out value="${w.dataWywiaduStr}"/></option></c:forEach></select>
<c:if test="${not empty requestScope.dopuszczalnaDataWywiaduOd}">(dopuszczalna data wywiadu od <c:out value="${requestScope.dopuszczalnaDataWywiaduOd}"/> do <c:out value="${requestScope.dopuszczalnaDataWywiaduDo}"/>)</c:if></td></tr>
<c:if test="${not empty requestScope.usamodzielnieniaWywiad}">
<tr><td>Wywiad na usamodzielnienie</td><td><select name="idWywiadu8"><option value="">-</option><c:forEach items="${requestScope.usamodzielnieniaWywiad}" var="w">
<option value="${w.idWywiadu}"><c:out value="${w.idWywiadu}"/></option></c:forEach></select></td></tr>
</c:if>
<c:if test="${not empty requestScope.PROGRAMY_INTEGRACJI}">
<tr><td>Program integracji</td><td><select name="idProgramu"><c:forEach items="${requestScope.PROGRAMY_INTEGRACJI}" var="p">
<option value="${p.id}"><c:out value="${p.id}"/></option></c:forEach></select></td></tr>
</c:if>
</table>
<input type="submit" value="Analizuj wniosek"/>
</form>

<c:if test="${not empty pf.wniosek.idWniosku}">
<h3>Wniosek do decyzji</h3>
<p>Wniosek nr <c:out value="${pf.wniosek.nrWniosku}"/> z dnia <fmt:formatDate value="${pf.wniosek.data}" pattern="yyyy-MM-dd"/>,
rodzaj: <c:out value="${pf.tymczas}"/>, typ: <c:out value="${pf.wniosek.typWniosku}"/>
<c:if test="${not empty pf.wywiad.idWywiadu}">, wywiad z dnia <c:out value="${pf.wywiad.dataWywiaduStr}"/></c:if></p>
<form action="${ctx}/AnalizujWniosek.do" method="post">
<input type="hidden" name="reqCode" value="analizujTypWniosku"/>
<c:if test="${not empty requestScope.pokazDecyzje}">
<p>Decyzja o pobycie: <select name="idDecyzjiPobyt"><c:forEach items="${sessionScope.decyzjePobyty}" var="d">
<option value="${d.idDecyzji}">nr <c:out value="${d.urzNr}"/> z dnia <fmt:formatDate value="${d.dataPodjecia}" pattern="yyyy-MM-dd"/></option></c:forEach></select></p>
</c:if>
<c:if test="${pf.wniosek.typWniosku == '14'}">
<p>Decyzja w sprawie domu pomocy społecznej: <select name="rodzajDecyzjiDPS"><option value="1">kierująca (trzy etapy)</option><option value="0">pobyt</option></select></p>
</c:if>
<input type="submit" value="Przygotuj decyzję"/>
</form>
</c:if>
<p><a href="${ctx}/decyzja.do?reqCode=listaDecyzji">Lista decyzji</a></p>
