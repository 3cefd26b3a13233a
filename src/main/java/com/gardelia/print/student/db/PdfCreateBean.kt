package com.gardelia.print.student.db

/**
 * 创建PDF的数据模型
 */
data class PdfCreateBean(val classId: Int,
                         var createTime:Long,
                         val fileInitTime: Long,
                         val fileSize:String,
                         val id: Int,
                         val printFile: String,
                         val schoolId: Int,
                         val source: Int,
                         val status: Int,
                         val subject: String,
                         val subjectList: List<Subject>,
                         val title: String,
                         val userGuid: Int,
                         var check:Boolean)
