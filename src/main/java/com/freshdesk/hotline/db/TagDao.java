/*
 * Stores and removes rows that link a tag name to a tagged item id and item type, using the
 * database from DatabaseAccess. insertTags writes a batch in one transaction, deleteTag removes
 * all tags of one item, and the static buildTagFilter builds a where clause over the same rows.
 * Names are lower-cased both on insert and in the filter, so a filter for "News" matches a row
 * inserted as "NEWS".
 */
package com.freshdesk.hotline.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.freshdesk.hotline.beans.Tag;
import com.freshdesk.hotline.db.table.TagsTable;
import com.freshdesk.hotline.util.CollectionUtil;
import com.freshdesk.hotline.util.StringUtil;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class TagDao extends DatabaseAccess {

	private Context mContext;

	public TagDao(Context context) {
		super(context);
		mContext = context.getApplicationContext();
	}

	// Builds a where clause matching the given tag names and, optionally, the given tagged types
	public static String buildTagFilter(List<String> tagNames, Tag.TaggedType... types){
		// Stays null when tagNames is null or empty, so no clause is returned rather than an empty
		// one.
		String whereClause = null;
		if(!CollectionUtil.isEmpty(tagNames)){
			// Double embedded quotes so a tag name cannot break out of its quoted literal
			List<String> escapedNames = new ArrayList<String>();
			for(String tagName : tagNames){
				escapedNames.add(tagName == null ? null : tagName.replace("\"", "\"\""));
			}
			StringBuilder builder = new StringBuilder();
			builder.append("name").append(" IN (").append(StringUtil.join(escapedNames,",","\"").toLowerCase()).append(")");
			if(types != null && types.length > 0){
				builder.append(" AND ").append("tagged_type").append(" IN (");
				String sep = "";
				for(Tag.TaggedType type : types){
					// Types whose asInt values are 1 and 2 add AND tagged_type IN ("1","2").
					builder.append(sep).append("\"").append(type.asInt()).append("\"");
					sep = ",";
				}
				builder.append(")");
			}
			whereClause = builder.toString();
		}
		return whereClause;
	}

	public void deleteTag(String taggedId, Tag.TaggedType type){
		SQLiteDatabase db = getDatabase();
		db.beginTransaction();
		// The type is compared as its int in text form, the same form insertTags binds.
		String[] whereArgs = new String[] { taggedId, Integer.toString(type.asInt()) };
		SQLiteInstrumentation.delete(db, "tags",  "tagged_id = ? AND tagged_type = ? ", whereArgs);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void insertTags(List<Tag> tags){
		if(tags != null && tags.size() != 0){
			TagsTable table = new TagsTable();
			String sql = table.getInsertSql();
			SQLiteDatabase db = getDatabase();
			// Compiled once and reused for every tag, which is why bindings are cleared each pass.
			SQLiteStatement statement = db.compileStatement(sql);
			db.beginTransaction();
			for (int i = 0; i < tags.size(); i++) {
				Tag tag = tags.get(i);
				statement.clearBindings();
				// Stored lower-cased, the form that buildTagFilter searches for.
				statement.bindString(1, tag.getTagName().toLowerCase());
				statement.bindString(2, tag.getTaggedItemId());
				// Stored as the text of the type's int, matching the argument deleteTag passes.
				statement.bindString(3, Integer.toString(tag.getTaggedItemType().asInt()));
				statement.execute();
			}
			db.setTransactionSuccessful();
			db.endTransaction();
			closeStatement(statement);
		}
	}

}
