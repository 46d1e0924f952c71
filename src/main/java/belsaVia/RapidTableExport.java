/*
 * Reads one DataTable element of a report definition into column descriptions and then streams the
 * data XML into a RapidTable made by the factory. The described rows are the column header, the
 * detail row, the optional caption, header row and summary row, and the group header and group
 * summary rows. WriteTable calls BuildTable first, so every description exists before the data
 * reader is opened. The XmlTextReader only moves forward, so rows that read the root record must
 * be prepared while the reader still stands on it, before it moves to the records at depth 1.
 * Subclasses give each part its style through the Produce hooks. They also adjust the columns in
 * ApplyUserParameters, which BuildTable calls last.
 */
package belsaVia;

import clr.System.StringStaticWrapper;

import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.IO.Stream;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;
import system.Xml.XmlTextReader;

/**
 * Builds one table of a report definition (DataTable) into column infos and writes it, filled from
 * the data stream, through a RapidTableFactory. The data's root element is the root record; each
 * of its child elements is one record. Subclasses choose the styles and apply the user's
 * parameters.
 */
public abstract class RapidTableExport extends system.Object
{
    /**
     * The column header row: one column per DataTableColumn, holding the constant text of its
     * Header attribute.
     */
    protected HeaderInfo headerInfo;
    protected HeaderRowInfo headerRowInfo;
    /**
     * One column per DataTableColumn, producing each record's detail row; its list of blank
     * columns also prunes headerInfo.
     */
    protected DetailColumnInfo detailColumns;
    /**
     * Stays null when groups are left out; AddGroupRows then adds nothing.
     */
    protected GroupHeader_SummarysInfo groupHeaderInfo;
    protected GroupHeader_SummarysInfo groupSummaryInfo;
    /**
     * Null unless the definition has a SummaryRow element.
     */
    protected SummaryRowInfo summaryRowInfo;
    protected RapidStyleInfo tableStyleInfo;
    private RapidTableFactory factory;
    /**
     * When true, BuildTable ignores the GroupHeader and GroupSummary elements altogether.
     */
    private boolean isNotIncludeGroup;
    /**
     * Null unless the table definition has a Caption attribute.
     */
    private SimpleCaptionInfo captionInfo;

    public RapidTableExport(RapidTableFactory factory, boolean isNotIncludeGroup)
    {
        super();
        this.factory = factory;
        this.isNotIncludeGroup = isNotIncludeGroup;
    }

    /**
     * Writes the caption, the header row above or below the column header, then for each record
     * its group header rows, its detail row and its group summary rows, and last the summary row.
     * A header or summary row not taken from the root record is prepared on the first record (the
     * header row) or on each record (the summary row, so it holds the last one's values), and is
     * left out when there is no record.
     */
    public void WriteTable(XmlNode tableDef, Stream dataStream, IGroupHeaderRowMergence ghrMergence)
    {
        // Must come first: it sets tableStyleInfo, which CreateTable is given on the next line.
        BuildTable(tableDef, ghrMergence);
        RapidTable table = factory.CreateTable(tableStyleInfo);
        XmlTextReader dataReader = new XmlTextReader(dataStream);
        boolean hasRecord = false;
        // Depth 0 is the root element, so root-record rows read its attributes here, before the
        // reader leaves it for good.
        if (MoveToRecord(dataReader, 0))
        {
            if (headerRowInfo != null && headerRowInfo.get_GetFromRootRecord())
            {
                headerRowInfo.PrepareData(factory, dataReader);
            }
            if (summaryRowInfo != null && summaryRowInfo.get_GetFromRootRecord())
            {
                summaryRowInfo.PrepareData(factory, dataReader);
            }
            // False when the root element has no child element; the record loop below is then
            // skipped entirely.
            hasRecord = MoveToRecord(dataReader, 1);
        }
        // A header row that does not come from the root record is filled from the first record, on
        // which the reader now stands.
        if (hasRecord && headerRowInfo != null && !headerRowInfo.get_GetFromRootRecord())
        {
            headerRowInfo.PrepareData(factory, dataReader);
        }
        RapidTableHeader headerRow = headerRowInfo == null ? null : headerRowInfo.GetRapidTableHeader();
        if (captionInfo != null)
        {
            table.AddCaption(captionInfo.GetCaption(factory));
        }
        // PositionIsNotTop picks exactly one of the two places: above the column header here, or
        // below it after the next line.
        if (headerRow != null && !headerRowInfo.get_PositionIsNotTop())
        {
            table.AddTableHeaderRow(headerRow);
        }
        // The column header is written even when there are no records.
        table.AddTableHeader(headerInfo.GetHeaderRow(factory));
        if (headerRow != null && headerRowInfo.get_PositionIsNotTop())
        {
            table.AddTableHeaderRow(headerRow);
        }
        while (hasRecord)
        {
            AddGroupRows(table, groupHeaderInfo, dataReader);
            table.AddTableRow(detailColumns.ProduceDetailRow(factory, dataReader));
            AddGroupRows(table, groupSummaryInfo, dataReader);
            // The summary row may reuse the row just added, so it is prepared after it.
            if (summaryRowInfo != null && !summaryRowInfo.get_GetFromRootRecord())
            {
                summaryRowInfo.PrepareData(factory, dataReader);
            }
            // Child elements nested inside a record lie at depth 2 and are passed over, so only
            // siblings at depth 1 count as records.
            hasRecord = MoveToRecord(dataReader, 1);
        }
        // Added once, after all records; it stays out when it was never prepared, as with no
        // records and no root-record source.
        if (summaryRowInfo != null && summaryRowInfo.GetRapidTableRow() != null)
        {
            table.AddTableRow(summaryRowInfo.GetRapidTableRow());
        }
        table.Finished();
        dataReader.Close();
    }

    /**
     * The attribute's value, or null when the node has no such attribute.
     */
    protected String getAttribute(XmlNode node, String name)
    {
        // The XPath "@" plus the name selects the attribute node; for example, "ColSpan" becomes
        // "@ColSpan".
        XmlNode attribute = node.SelectSingleNode(StringStaticWrapper.Concat("@", name));
        return attribute == null ? null : attribute.get_Value();
    }

    /**
     * Called at the end of BuildTable, after blank columns are removed, so the indexes it sees
     * match the written columns.
     */
    protected abstract void ApplyUserParameters(HeaderInfo headerInfo, ColumnsInfo columnsInfo);

    protected abstract RapidStyleInfo ProduceTableStyle(XmlNode tableDef);

    /**
     * The style returned here becomes the detail row's style.
     */
    protected abstract RapidStyleInfo ProduceTableRowStyle(XmlNode tableDef);

    protected abstract RapidStyleInfo ProduceColumnHeaderStyle(XmlNode tableColDef);

    protected abstract RapidStyleInfo ProduceDataColumnStyleInfo(XmlNode tableColDef);

    protected abstract RapidStyleInfo ProduceNormalColumnStyleInfo(XmlNode normalColumnDef);

    /**
     * Given the DataTable element, not the HeaderRow element, and used as the header row's style.
     */
    protected abstract RapidStyleInfo ProduceColumnHeaderRowStyle(XmlNode tableDef);

    private void BuildTable(XmlNode tableDef, IGroupHeaderRowMergence ghrMergence)
    {
        tableStyleInfo = ProduceTableStyle(tableDef);
        // Only direct DataTableColumn children are read, in document order; index i places each
        // column at the same position in headerInfo and detailColumns.
        XmlNodeList columnDefs = tableDef.SelectNodes("DataTableColumn");
        headerInfo = new HeaderInfo(columnDefs.get_Count());
        detailColumns = new DetailColumnInfo(columnDefs.get_Count());
        detailColumns.SetRowStyle(ProduceTableRowStyle(tableDef));
        IEnumerator ie = columnDefs.GetEnumerator();
        for (int i = 0; ie.MoveNext(); i++)
        {
            XmlNode columnDef = (XmlNode)ie.get_Current();
            String header = getAttribute(columnDef, "Header");
            // A column without a Header attribute gets an empty header text.
            SimpleColumnInfo headerColumn = new SimpleColumnInfo(new ConstLabelInfo(header == null ? "" : header));
            headerColumn.SetStyle(ProduceColumnHeaderStyle(columnDef));
            headerColumn.SetColumnSpan(getAttribute(columnDef, "ColSpan"));
            headerInfo.SetColumnInfo(i, headerColumn);
            detailColumns.SetColumnInfo(i, ProduceColumn(columnDef));
        }
        // A column with no Label or LineBreak content is dropped from the header and the detail
        // row alike, so the two stay aligned.
        List_1 blankColumns = detailColumns.GetBlankColumnList();
        headerInfo.RemoveBlankColumns(blankColumns);
        detailColumns.RemoveBlankColumns(blankColumns);

        // The caption width is the largest value of index plus span, with a span below 1 counted
        // as 1. Spans 1, 2, 1 give 0+1, 1+2 and 2+1, so the width is 3.
        String caption = getAttribute(tableDef, "Caption");
        if (caption != null)
        {
            int width = 0;
            for (int i = 0; i < detailColumns.Length(); i++)
            {
                width = Math.max(width, i + Math.max(detailColumns.columns[i].GetColumnSpan(), 1));
            }
            captionInfo = new SimpleCaptionInfo(caption, width);
        }

        // Only the first HeaderRow child is used, and likewise only the first SummaryRow below.
        XmlNode headerRowDef = tableDef.SelectSingleNode("HeaderRow");
        if (headerRowDef != null)
        {
            headerRowInfo = new HeaderRowInfo(headerRowDef.SelectNodes("Column").get_Count());
            FillColumns(headerRowInfo, headerRowDef);
            headerRowInfo.SetRowStyle(ProduceColumnHeaderRowStyle(tableDef));
            // Only the exact text "True" sets a flag; "true" or a missing attribute leaves it
            // false.
            headerRowInfo.set_GetFromRootRecord(StringStaticWrapper.op_Equality(getAttribute(headerRowDef, "GetFromRootRecord"), "True"));
            headerRowInfo.set_PositionIsNotTop(StringStaticWrapper.op_Equality(getAttribute(headerRowDef, "PositionIsNotTop"), "True"));
        }
        XmlNode summaryRowDef = tableDef.SelectSingleNode("SummaryRow");
        if (summaryRowDef != null)
        {
            summaryRowInfo = new SummaryRowInfo(summaryRowDef.SelectNodes("Column").get_Count());
            FillColumns(summaryRowInfo, summaryRowDef);
            summaryRowInfo.set_GetFromRootRecord(StringStaticWrapper.op_Equality(getAttribute(summaryRowDef, "GetFromRootRecord"), "True"));
        }
        if (!isNotIncludeGroup)
        {
            List_1 mergedRows = null;
            // The mergence is asked only when one was given; tableDef must be an XmlElement for
            // these casts.
            if (ghrMergence != null && ghrMergence.IsEnabled((XmlElement)tableDef))
            {
                mergedRows = ghrMergence.GetMergedGroupHeaderRows((XmlElement)tableDef);
            }
            groupHeaderInfo = ProduceGroups(tableDef.SelectNodes("GroupHeader"), mergedRows);
            // Group summaries are never merged.
            groupSummaryInfo = ProduceGroups(tableDef.SelectNodes("GroupSummary"), null);
        }
        ApplyUserParameters(headerInfo, detailColumns);
    }

    /**
     * The group nodes found in mergedRows become one MixedGroupHeader_SummaryInfo, holding them in
     * mergedRows' order, in the place of the first of them.
     */
    private GroupHeader_SummarysInfo ProduceGroups(XmlNodeList groupDefs, List_1 mergedRows)
    {
        // The array is sized for every group element; merged elements share one slot, so count can
        // end up smaller.
        GroupHeader_SummaryInfo[] groups = new GroupHeader_SummaryInfo[groupDefs.get_Count()];
        int count = 0;
        boolean mixedAdded = false;
        IEnumerator ie = groupDefs.GetEnumerator();
        while (ie.MoveNext())
        {
            XmlNode groupDef = (XmlNode)ie.get_Current();
            // Suppose the groups are G1, G2, G3 and mergedRows is G3, G2. Then G1 takes slot 0 and
            // G2 puts the mixed group (G3, G2) in slot 1. G3 is skipped, so count is 2.
            if (mergedRows == null || !mergedRows.Contains$Z$List_1$LSystem_Object$$$T$$(groupDef))
            {
                groups[count++] = ProduceGroup(groupDef);
            }
            else if (!mixedAdded)
            {
                MixedGroupHeader_SummaryInfo mixedGroup = new MixedGroupHeader_SummaryInfo();
                for (int i = 0; i < mergedRows.get_Count(); i++)
                {
                    // Every entry of mergedRows is produced here, in the list's order, including
                    // any that is not among groupDefs.
                    mixedGroup.addGroupInfo(ProduceGroup((XmlNode)mergedRows.get_Item$LSystem_Object$$$T$$List_1$I$(i)));
                }
                groups[count++] = mixedGroup;
                mixedAdded = true;
            }
        }
        GroupHeader_SummarysInfo groupsInfo = new GroupHeader_SummarysInfo(count);
        for (int i = 0; i < count; i++)
        {
            groupsInfo.SetGroupInfo(i, groups[i]);
        }
        return groupsInfo;
    }

    private GroupHeader_SummaryInfo ProduceGroup(XmlNode groupDef)
    {
        GroupHeader_SummaryInfo group = new GroupHeader_SummaryInfo(groupDef.SelectNodes("Column").get_Count());
        FillColumns(group, groupDef);
        // The GroupFlag attribute is passed as raw text, null when absent.
        group.SetGroupFlag(getAttribute(groupDef, "GroupFlag"));
        return group;
    }

    private void FillColumns(ColumnsInfo columnsInfo, XmlNode rowDef)
    {
        // The target was sized from the count of the same Column elements, so index i runs within
        // it.
        IEnumerator ie = rowDef.SelectNodes("Column").GetEnumerator();
        for (int i = 0; ie.MoveNext(); i++)
        {
            columnsInfo.SetColumnInfo(i, ProduceColumn((XmlNode)ie.get_Current()));
        }
    }

    /**
     * Content of exactly one data label makes a DataColumnInfo, other content a CompxColumnInfo,
     * no content a BlankColumnInfo.
     */
    private ColumnInfo ProduceColumn(XmlNode columnDef)
    {
        // The union XPath returns Label and LineBreak children together, in document order.
        XmlNodeList contentDefs = columnDef.SelectNodes("Label | LineBreak");
        ColumnInfo column;
        if (contentDefs.get_Count() == 0)
        {
            column = new BlankColumnInfo();
        }
        else
        {
            IEnumerator ie = contentDefs.GetEnumerator();
            ie.MoveNext();
            CellContentInfo firstContent = ProduceContent((XmlNode)ie.get_Current());
            // A lone Label "@A" makes a data column; "Sum: " followed by "@A", or any LineBreak,
            // makes a compound column.
            if (contentDefs.get_Count() == 1 && firstContent instanceof DataLabelInfo)
            {
                column = new DataColumnInfo();
                column.SetStyle(ProduceDataColumnStyleInfo(columnDef));
            }
            else
            {
                column = new CompxColumnInfo();
                column.SetStyle(ProduceNormalColumnStyleInfo(columnDef));
            }
            column.AddCellContent(firstContent);
            while (ie.MoveNext())
            {
                column.AddCellContent(ProduceContent((XmlNode)ie.get_Current()));
            }
        }
        // The raw ColSpan text is passed on for every kind of column, null when absent.
        column.SetColumnSpan(getAttribute(columnDef, "ColSpan"));
        return column;
    }

    /**
     * A Caption "@Name" labels the value of the record's attribute Name; any other is constant.
     */
    private CellContentInfo ProduceContent(XmlNode contentDef)
    {
        // A LineBreak is recognised by its element name alone.
        if (StringStaticWrapper.op_Equality(contentDef.get_Name(), "LineBreak"))
        {
            return new LineBreakInfo();
        }
        String caption = getAttribute(contentDef, "Caption");
        // substring(1) drops the leading "@", so "@Qty" reads the attribute Qty. A missing Caption
        // becomes a constant label holding null.
        if (caption != null && caption.startsWith("@"))
        {
            DataLabelInfo dataLabel = new DataLabelInfo(caption.substring(1));
            dataLabel.SetFormat(getAttribute(contentDef, "Format"));
            return dataLabel;
        }
        return new ConstLabelInfo(caption);
    }

    /**
     * Adds every row that the groups produce for the current record.
     */
    private void AddGroupRows(RapidTable table, GroupHeader_SummarysInfo groups, XmlTextReader dataReader)
    {
        if (groups == null)
        {
            return;
        }
        for (int i = 0; i < groups.Count(); i++)
        {
            // A null row means this group writes nothing for the current record.
            RapidTableRow row = groups.GetGroupInfo(i).ProduceGroupRow(factory, dataReader);
            if (row != null)
            {
                table.AddTableRow(row);
            }
        }
    }

    /**
     * Reads on to the next element at the given depth: 0 is the root record, 1 a record.
     */
    private static boolean MoveToRecord(XmlTextReader dataReader, int depth)
    {
        // Read visits every node in document order; only an element (XmlNodeType.Element, value 1)
        // at the asked depth stops it.
        while (dataReader.Read())
        {
            if (dataReader.get_NodeType() == 1 && dataReader.get_Depth() == depth)
            {
                return true;
            }
        }
        // The end of the stream was reached without a matching element.
        return false;
    }
}
